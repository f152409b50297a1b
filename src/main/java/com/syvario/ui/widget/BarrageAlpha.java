/*
 * Two fixed opacity levels that BarrageController hands to the DanmakuContext.
 */
package com.syvario.ui.widget;

/**
 * 弹幕透明度, from 0 (clear) to 1 (opaque).
 */
public enum BarrageAlpha {
    ALPHA_NORMAL(1.0f), ALPHA_HALF(0.5f);

    final float alpha;

    BarrageAlpha(float alpha) {
        this.alpha = alpha;
    }
}
