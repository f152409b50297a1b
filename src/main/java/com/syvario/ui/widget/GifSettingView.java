/*
 * Horizontal two-option selector built from a HorizontalGridView and a GifSettingAdapter, with on
 * ("打开") at position 0 and off ("关闭") at position 1. A click on position 0 calls
 * setOpenReward(true) on the BarrageController, and any other position calls setOpenReward(false).
 * Every constructor runs setupGrid before loadOptions, since loadOptions hands its list to the
 * adapter that setupGrid creates.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.leanback.widget.HorizontalGridView;

import com.syvario.live.adapter.GifSettingAdapter;
import com.fenribex.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GifSettingView extends RelativeLayout {

    private HorizontalGridView gridView;
    private GifSettingAdapter adapter;
    private BarrageController rewardSettings;

    public GifSettingView(Context context) {
        this(context, null, 0);
    }

    public GifSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The only constructor that sets the controller. It is assigned before setupGrid so that the
     * initial selection can read it.
     */
    public GifSettingView(Context context, BarrageController rewardSettings) {
        super(context);
        this.rewardSettings = rewardSettings;
        setupGrid();
        loadOptions();
    }

    public GifSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupGrid();
        loadOptions();
    }

    private void setupGrid() {
        // Row height is a tenth of the screen height, so 1080 px gives 108 px; the width wraps the
        // content.
        int height = ScreenUtil.getScreenHeight(getContext()) / 10;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, height);
        gridView = new HorizontalGridView(getContext());
        gridView.setLayoutParams(params);
        addView(gridView);
        adapter = new GifSettingAdapter();
        gridView.setAdapter(adapter);
        adapter.setListener(position -> {
            if (rewardSettings == null) {
                return;
            }
            if (position == 0) {
                rewardSettings.setOpenReward(true);
            } else {
                rewardSettings.setOpenReward(false);
            }
        });
        // The initial selection mirrors the controller's current state and is set before the
        // option list is loaded. A view built without a controller (from a layout) marks "on" and
        // its clicks change nothing.
        adapter.setSelectedPosition(rewardSettings == null || rewardSettings.isRewardOpen() ? 0 : 1);
    }

    private void loadOptions() {
        // Entry order must match the listener's mapping, where index 0 means on.
        List<String> list = new ArrayList<>();
        list.add("打开");
        list.add("关闭");
        adapter.setData(list);
    }


}
