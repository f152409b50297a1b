/*
 * HorizontalGridView that creates one NavigationAdapter at construction and forwards setData and
 * setSelectListener to it, so callers never touch the adapter. Only the two-argument constructor
 * exists, so it can be inflated from layout XML but not created from a Context alone.
 */
package com.fenribex.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

import java.util.List;

/**
 * A row of tabs, one per title; focusing a tab selects it.
 */
public class NavigationView extends HorizontalGridView {

    private final NavigationAdapter adapter = new NavigationAdapter();

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public void setData(List<String> titles) {
        adapter.setData(titles);
    }

    public void setSelectListener(NavigationAdapter.OnSelectListener listener) {
        adapter.setSelectListener(listener);
    }
}
