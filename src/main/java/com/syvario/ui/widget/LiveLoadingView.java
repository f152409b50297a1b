/*
 * Loading indicator that inflates view_live_loading into a fixed 200 dp square and keeps its
 * net_speed TextView, into which it writes the live_loading string plus a percentage. Every
 * constructor runs initView, so speedText is set before setProgress can be called.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvario.R;

public class LiveLoadingView extends RelativeLayout {

    private TextView speedText;

    public LiveLoadingView(final Context context) {
        super(context);
        initView();
    }


    /**
     * 初始化视图
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resources res = this.getContext().getResources();
        // 创建整个加载视图
        View loadView = inflater.inflate(R.layout.view_live_loading, null);
        LayoutParams tipLayoutParams = new LayoutParams(res.getDimensionPixelSize(R.dimen.dp_200), res.getDimensionPixelSize(R.dimen.dp_200));
        addView(loadView, tipLayoutParams);
        speedText = loadView.findViewById(R.id.net_speed);
        speedText.setText(getContext().getString(R.string.live_loading) + " 0%");
    }

    public LiveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Non-zero values are appended right after the label with no space, so 45 gives the label
     * followed by "45%". A value of 0 shows the label alone, unlike the " 0%" text that initView
     * sets.
     */
    public void setProgress(int progress) {
        if (progress != 0) {
            speedText.setText(getContext().getString(R.string.live_loading) + progress + "%");
        } else {
            speedText.setText(getContext().getString(R.string.live_loading));
        }
    }
}
