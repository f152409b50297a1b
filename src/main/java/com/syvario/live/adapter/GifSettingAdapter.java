/*
 * Shows a list of plain string options, with a check icon on the row at selectedPosition, and
 * reports clicks by index. setData supplies the labels and setListener the callback. A click
 * passes the clicked position to the listener and then moves the check mark there, redrawing all
 * rows. Focus restyles a row's text colour and icon image without changing which row is marked.
 */
package com.syvario.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.tool.util.SafeClickListener;
import com.syvario.R;

import java.util.List;

public class GifSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> items;
    private Context context;
    /**
     * Starts at 0 as an int field, so the first label carries the check until a selection is set.
     * An index outside the list matches no row, so no row shows the check.
     */
    private int selectedPosition;

    public interface OnGifSettingSelectedListener {
        void onItemSelected(int position);
    }

    private OnGifSettingSelectedListener listener;

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured from the parent so that the focus listeners in onBindViewHolder can resolve
        // colour resources.
        context = parent.getContext();
        return new GifSettingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gif_setting_list, parent, false));
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GifSettingViewHolder viewHolder = (GifSettingViewHolder) holder;
        viewHolder.nameView.setText(items.get(position));
        if (selectedPosition == position) {
            viewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkView.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The callback gets only the index, so the listener must map it back to its own
                // copy of the labels. With no listener set, the click is ignored and the selection
                // stays where it was.
                if (listener != null) {
                    listener.onItemSelected(position);
                    setSelectedPosition(position);
                }
            }
        });
        viewHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focused rows get white text and the check image. Unfocused rows go back to
                // orange text and the uncheck image.
                if (hasFocus) {
                    viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.checkView.setImageResource(R.mipmap.ic_live_definition_check);
                } else {
                    viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.liveDefinitionTextOrange));
                    viewHolder.checkView.setImageResource(R.mipmap.ic_live_definition_uncheck);
                }
            }
        });
    }

    public void setListener(OnGifSettingSelectedListener listener) {
        this.listener = listener;
    }

    class GifSettingViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView checkView;

        public GifSettingViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            checkView = itemView.findViewById(R.id.ivCheck);
        }
    }
}
