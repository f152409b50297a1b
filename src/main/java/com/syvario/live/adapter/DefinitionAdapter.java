/*
 * Shows a selectable list of LiveEntity choices, each row showing the entity's liveTitle and a
 * check icon that is visible only on the row at selectedPosition. Callers supply the list with
 * setData and the click callback with setListener. A click reports the tapped entity and then
 * moves the check mark to that row. Focus changes restyle a row's text colour and icon image
 * separately from which row is selected.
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
import com.syvario.entity.LiveEntity;

import java.util.List;

public class DefinitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LiveEntity> items;
    private Context context;
    /**
     * Index of the row whose check icon is visible. As an int field it starts at 0, so the first
     * row shows the check until setSelectedPosition is called.
     */
    private int selectedPosition;

    public interface OnDefinitionSelectedListener {
        void onItemSelected(LiveEntity item);
    }

    private OnDefinitionSelectedListener listener;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<LiveEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent RecyclerView and reused by the focus listeners in
        // onBindViewHolder to resolve colours.
        context = parent.getContext();
        return new DefinitionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_definition_list, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, gives an empty list instead of an exception.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DefinitionViewHolder viewHolder = (DefinitionViewHolder) holder;
        LiveEntity item = items.get(position);
        viewHolder.nameView.setText(item.liveTitle);
        if (selectedPosition == position) {
            viewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkView.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Without a listener a click does nothing, and the check mark does not move. With
                // one, the entity is reported first, and setSelectedPosition then redraws every
                // row so the check leaves the old row.
                if (listener != null) {
                    listener.onItemSelected(items.get(position));
                    setSelectedPosition(position);
                    notifyDataSetChanged();
                }
            }
        });
        viewHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus only swaps the text colour and the check icon's image. Whether the icon is
                // shown at all still follows selectedPosition.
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

    public void setListener(OnDefinitionSelectedListener listener) {
        this.listener = listener;
    }

    class DefinitionViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView checkView;

        public DefinitionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            checkView = itemView.findViewById(R.id.ivCheck);
        }
    }
}
