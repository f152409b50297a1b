/*
 * Shows a list of height strings and reports the one the user clicks. onBindViewHolder writes each
 * string into three text views of an item_choose_height row and attaches a click handler that
 * passes the string to the OnChooseListener set through setOnChooseListener. Focus styling is kept
 * apart from the data: each holder gets one focus listener when it is created, and that listener
 * recolors, shows markers and scales the focused row, so the styling follows focus rather than the
 * bound item.
 */
package com.evmelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelia.R;
import com.fenribex.util.DebugLog;

import java.util.List;

/**
 * 身高选择 适配器
 */

public class ChooseHeightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "b";

    /**
     * Fixed at construction with no setter; a null list makes getItemCount report zero rows.
     */
    private List<String> items;

    private Context context;

    private OnChooseListener listener;

    public ChooseHeightAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Taken from the parent and used to inflate the row; each new holder overwrites it.
        context = parent.getContext();
        return new HeightViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_height, parent, false));
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    public interface OnChooseListener {
        /**
         * 选择了一个身高
         * String height
         */
        void onItemChosen(String height);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        DebugLog.verbose(TAG, "onViewAttachedToWindow(), holder:" + holder);
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        DebugLog.verbose(TAG, "onViewDetachedFromWindow(), holder:" + holder);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        DebugLog.verbose(TAG, "onViewRecycled(), holder:" + holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DebugLog.verbose(TAG, "onBindViewHolder(), position: " + position + ", holder:" + holder);
        HeightViewHolder heightViewHolder = (HeightViewHolder) holder;
        // The same string fills all three text views; only their colors differ, and those are set
        // by the focus listener.
        heightViewHolder.contentText.setText(items.get(position));
        heightViewHolder.leftTipText.setText(items.get(position));
        heightViewHolder.rightTipText.setText(items.get(position));

        heightViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener field is read at click time, so a listener set after binding
                    // still gets the click; the string comes from the position captured when this
                    // row was bound.
                    listener.onItemChosen(items.get(position));
                }
            }
        });
    }

    class HeightViewHolder extends RecyclerView.ViewHolder {


        TextView contentText;
        TextView leftTipText;
        TextView rightTipText;

        public HeightViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tvContent);
            leftTipText = itemView.findViewById(R.id.tvLeftTip);
            rightTipText = itemView.findViewById(R.id.tvRightTip);
            // Installed once per holder rather than on each bind, so the style depends only on
            // whether this row view holds focus.
            itemView.setOnFocusChangeListener(new HeightFocusListener());

        }

        final class HeightFocusListener implements View.OnFocusChangeListener {
            /**
             * Optional extra listener; when set, it receives each focus change before the style is
             * applied.
             */
            View.OnFocusChangeListener delegate;

            private void applyFocusStyle(View view, boolean hasFocus) {
                TextView tvContent = view.findViewById(R.id.tvContent);
                TextView tvLeftTip = view.findViewById(R.id.tvLeftTip);
                TextView tvRightTip = view.findViewById(R.id.tvRightTip);
                View vTop = view.findViewById(R.id.vTop);
                View vBottom = view.findViewById(R.id.vBottom);

                // Stops any scale still running, so a quick focus change starts from the current
                // size instead of competing with the old animation.
                tvContent.animate().cancel();

                if (hasFocus) {

                    tvContent.setTextColor(0xFFFF4444);
                    tvLeftTip.setTextColor(0xFFFFB3B3);
                    tvRightTip.setTextColor(0xFFFFB3B3);

                    vTop.setVisibility(View.VISIBLE);
                    vBottom.setVisibility(View.VISIBLE);

                    // Grows only the center text, to 1.8 times its size over 300 ms; the tip texts
                    // keep their size.
                    tvContent.animate().scaleX(1.8f).scaleY(1.8f).setDuration(300).start();
                } else {
                    tvContent.setTextColor(0xFFC4C4C4);
                    tvLeftTip.setTextColor(0xFFC4C4C4);
                    tvRightTip.setTextColor(0xFFC4C4C4);

                    // INVISIBLE rather than GONE keeps the markers' space, so the row height does
                    // not change as focus moves.
                    vTop.setVisibility(View.INVISIBLE);
                    vBottom.setVisibility(View.INVISIBLE);

                    tvContent.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                }
            }
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Copied to a local so the null check and the call use the same reference.
                View.OnFocusChangeListener delegate = this.delegate;
                if (delegate != null) delegate.onFocusChange(v, hasFocus);
                applyFocusStyle(v, hasFocus);
            }
        }
    }
}
