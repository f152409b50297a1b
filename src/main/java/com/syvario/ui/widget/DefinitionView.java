/*
 * Shows the stream's definition choices in one horizontal row: a leanback HorizontalGridView
 * backed by a DefinitionAdapter, with setData and setListener passing straight through to the
 * adapter.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.leanback.widget.HorizontalGridView;

import com.syvario.entity.LiveEntity;
import com.syvario.live.adapter.DefinitionAdapter;
import com.fenribex.util.ScreenUtil;

import java.util.List;

/**
 * 直播-清晰度
 */
public class DefinitionView extends RelativeLayout {
    private DefinitionAdapter adapter;
    private HorizontalGridView listView;

    public DefinitionView(Context context) {
        this(context, null, 0);
    }

    public DefinitionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefinitionView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        initList();
        initNothing();
    }

    private void initNothing() {
    }

    private void initList() {
        // The row is one tenth of the screen height tall and as wide as its content.
        int height = ScreenUtil.getScreenHeight(getContext()) / 10;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        listView = new HorizontalGridView(getContext());
        listView.setLayoutParams(params);
        addView(listView);
        adapter = new DefinitionAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * 设置清晰度视频链接
     *
     * @param list 清晰度的集合
     */
    public void setData(List<LiveEntity> list) {
        // Hands the list to the adapter, which renders it; this view keeps no reference to the
        // list.
        adapter.setData(list);
    }

    /**
     * 设置清晰度选择监听
     *
     * @param listener 监听器
     */
    public void setListener(DefinitionAdapter.OnDefinitionSelectedListener listener) {
        // Selection callbacks come from the adapter, not from this view.
        adapter.setListener(listener);
    }
}
