/*
 * NavigationView passes titles and a listener in through the package-private setters. Each tab is
 * a plain TextView built in code, and binding attaches a focus listener that recolors the tab and
 * reports its adapter position. Selection is driven entirely by focus changes; no selected index
 * is stored.
 */
package com.fenribex.widget.navigation;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a NavigationView: a focusable text per title; the focused tab is the selected one.
 */
public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnSelectListener {
        void onSelected(int position);
    }

    /**
     * Starts as an empty list, so getItemCount is 0 before setData. setData keeps the caller's
     * list itself, so later changes to that list show only after another notify.
     */
    private List<String> titles = new ArrayList<>();
    private OnSelectListener listener;

    void setData(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tab = new TextView(parent.getContext());
        tab.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tab.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, parent.getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tab.setTextColor(Color.GRAY);
        tab.setFocusable(true);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the holder
        // keeps only the TextView.
        return new RecyclerView.ViewHolder(tab) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView tab = (TextView) holder.itemView;
        tab.setText(titles.get(position));
        tab.setOnFocusChangeListener((view, hasFocus) -> {
            ((TextView) view).setTextColor(hasFocus ? Color.WHITE : Color.GRAY);
            if (hasFocus && listener != null) {
                // The position is read when focus arrives, not captured at bind time, so it stays
                // correct after items move; RecyclerView can return NO_POSITION (-1) here during
                // layout changes.
                listener.onSelected(holder.getAdapterPosition());
            }
        });
    }
}
