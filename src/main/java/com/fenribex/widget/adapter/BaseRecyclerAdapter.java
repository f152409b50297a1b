/*
 * Holds a list of items and reports its size as the item count. On each bind it attaches a click
 * listener to the item view, then hands the item to the subclass's bindItem. It also stores
 * display mode and item width for subclasses to read when creating and binding views.
 */
package com.fenribex.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The random suffix from 0 to 99 helps tell adapter instances apart in the log.
     */
    protected final String logTag = getClass().getSimpleName() + ":" + new Random().nextInt(100);
    protected List<T> items;
    protected float itemWidth;
    protected int displayMode;
    private OnItemClickListener<T> itemClickListener;

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items;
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
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        // The listener is read at click time, so one set after binding still fires. The position
        // reported is the one captured at bind time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position, items.get(position));
                }
            }
        });
        bindItem(holder, items.get(position), position);
    }

    protected abstract void bindItem(RecyclerView.ViewHolder viewHolder, T item, int position);

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Replaces the reference only; no change notification is sent here.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Only the width is kept; the height argument is ignored.
     */
    public void setItemWidth(float itemWidth, float itemHeight) {
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

}
