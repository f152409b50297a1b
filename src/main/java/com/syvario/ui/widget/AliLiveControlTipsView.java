/*
 * A RelativeLayout that shows a fixed tips layout; every constructor leads to the three-argument
 * one, which inflates it.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.syvario.R;

/**
 * Description: 直播控制提示视图
 */
public class AliLiveControlTipsView extends RelativeLayout {

    public AliLiveControlTipsView(Context context) {
        this(context, null);
    }

    public AliLiveControlTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliLiveControlTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();

    }

    private void inflateViews() {
        // With attachToRoot set to true, the layout's views become direct children of this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_ali_live_control_tips, this, true);
    }


}
