package com.zenrirex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.kk.tool.util.Logger;

/**
 * Makes a VideoView that takes its size from the parent's measure specs and ignores the video's
 * own dimensions, so playback stretches to the area the layout gives it.
 */
public class FullVideoView extends VideoView {

  public FullVideoView(Context context) {
    super(context);
  }

  public FullVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FullVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  // Fills the space given by the parent instead of keeping the video's aspect ratio
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getDefaultSize returns the spec size for EXACTLY and AT_MOST specs and the 0 default for
    // UNSPECIFIED. For example, AT_MOST 1920 measures as 1920.
    int width = getDefaultSize(0, widthMeasureSpec);
    int height = getDefaultSize(0, heightMeasureSpec);
    setMeasuredDimension(width, height);
    // Logs on every measure pass.
    Logger.logFormat("-----重新计算", "-----");
  }
}
