/*
 * A settings panel whose grid is filled by a LiveSettingAdapter. That adapter receives fixed
 * section titles, the LiveEntity list given to setData and an optional BarrageController.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.leanback.widget.VerticalGridView;

import com.syvario.R;
import com.syvario.entity.LiveEntity;
import com.syvario.live.adapter.LiveSettingAdapter;

import java.util.List;

public class AliLiveControlView extends RelativeLayout {

    private VerticalGridView gridView;
    private LiveSettingAdapter adapter;
    /**
     * These three titles go to the adapter together with each setData list.
     */
    private String[] settingTitles = {"清晰度设置", "弹幕设置", "礼物动画设置"};
    private BarrageController barrageController;

    /**
     * This goes through the three-argument constructor, which leaves barrageController null, so the
     * adapter gets a null BarrageController.
     */
    public AliLiveControlView(Context context) {
        this(context, null, 0);
    }

    /**
     * This is the only constructor that sets barrageController. It must be assigned before
     * setupAdapter reads it.
     */
    public AliLiveControlView(Context context, BarrageController barrageController) {
        super(context);
        this.barrageController = barrageController;
        inflateViews();
        setupAdapter();
    }

    public AliLiveControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Must run after inflateViews, because gridView is assigned there. Every constructor keeps
     * that order.
     */
    private void setupAdapter() {
        adapter = new LiveSettingAdapter(barrageController);
        gridView.setAdapter(adapter);
    }

    public AliLiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
        setupAdapter();
    }

    private void inflateViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ali_live_control, this, true);
        gridView = findViewById(R.id.verticalGridView);
    }

    /**
     * Only passes the change to the superclass; visibility changes do not touch the grid or the
     * adapter.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

    }

    /**
     * The adapter is created in every constructor, so this can be called as soon as the view
     * exists.
     */
    public void setData(List<LiveEntity> liveSettings) {
        adapter.setData(settingTitles, liveSettings);
    }

    public void setListener(LiveSettingAdapter.OnLiveSettingSelectedListener listener) {
        adapter.setListener(listener);
    }
}
