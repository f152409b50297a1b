/*
 * Three text-size multipliers that BarrageController hands to the DanmakuContext's text scale.
 */
package com.syvario.ui.widget;

/**
 * 弹幕字号, as a scale of the normal size.
 */
public enum BarrageTextSize {
    SIZE_SMALL(0.8f), SIZE_NORMAL(1.0f), SIZE_BIG(1.2f);

    final float scale;

    BarrageTextSize(float scale) {
        this.scale = scale;
    }
}
