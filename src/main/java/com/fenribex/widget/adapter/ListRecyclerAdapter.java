/*
 * Adds no behaviour over BaseRecyclerAdapter; binding passes straight to the base, which attaches
 * the click listener and calls bindItem.
 */
package com.fenribex.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ListRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    public ListRecyclerAdapter(List<T> items) {
        super(items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

}
