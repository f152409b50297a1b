/*
 * A VideoView that always takes the size its parent offers instead of keeping the video's aspect
 * ratio, logging each measure pass.
 */
package com.ixlaza.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.kk.tool.util.Logger;

public class FullVideoView extends VideoView {

    public FullVideoView(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //只按父控件给出的尺寸计算视频宽高，即MATCH_PARENT的情况
        int width = getDefaultSize(0, widthMeasureSpec);
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, so the video stretches to
        // fill; under UNSPECIFIED it returns the given 0.
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        Logger.printf("-----重新计算",new Object[]{"-----"});
    }

    public FullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
