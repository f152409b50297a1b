/*
 * Turns chat events and gifts into right-to-left scrolling danmakus on a DanmakuView, gated by two
 * flags, and pushes text-size and opacity choices into the shared DanmakuContext. Both addItem
 * overloads funnel into addDanmaku, which builds every item the same way, while the setters keep a
 * local copy of each choice so the getters can report it.
 */
package com.syvario.ui.widget;

import android.graphics.Color;

import com.kk.chatroomlib.event.RoomInfo;
import com.kk.chatroomlib.event.TargetEvent;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 弹幕设置与弹幕发送: chat texts and gifts become danmakus while barrage is on; gifts only while
 * the gift animation is on too.
 */
public class BarrageController {
    private final DanmakuView danmakuView;
    private final DanmakuContext danmakuContext;
    /**
     * These defaults match the enum defaults, but the context is not told them until a setter
     * runs.
     */
    private boolean openBarrage = true;
    private boolean openReward = true;
    private BarrageTextSize barrageTextSize = BarrageTextSize.SIZE_NORMAL;
    private BarrageAlpha barrageAlpha = BarrageAlpha.ALPHA_NORMAL;

    BarrageController(DanmakuView danmakuView, DanmakuContext danmakuContext) {
        this.danmakuView = danmakuView;
        this.danmakuContext = danmakuContext;
    }

    /**
     * 聊天文字
     */
    public void addItem(TargetEvent event) {
        if (openBarrage) {
            addDanmaku(event.target, event);
        }
    }

    /**
     * 礼物, drawn with the gift border of DanmakuBorderStyle
     */
    public void addItem(RoomInfo gift) {
        if (openBarrage && openReward) {
            // The label is name, space, x, count, so roomName "A" with memberCount 3 gives "A x3".
            addDanmaku(gift.roomName + " x" + gift.memberCount, gift);
        }
    }

    private void addDanmaku(String text, Object tag) {
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = text;
        danmaku.tag = tag;
        // The base size is 24 sp in pixels, so a scaledDensity of 2.0 gives 48.
        danmaku.textSize = danmakuView.getResources().getDisplayMetrics().scaledDensity * 24;
        danmaku.textColor = Color.WHITE;
        // Stamping the item with the view's current time schedules it for the present moment.
        danmaku.setTime(danmakuView.getCurrentTime());
        danmakuView.addDanmaku(danmaku);
    }

    public boolean isOpenBarrage() {
        return openBarrage;
    }

    /**
     * Turning this off hides the view and makes both addItem calls drop their input, which is not
     * queued for later.
     */
    public void setOpenBarrage(boolean openBarrage) {
        this.openBarrage = openBarrage;
        if (openBarrage) {
            danmakuView.show();
        } else {
            danmakuView.hide();
        }
    }

    public BarrageTextSize getBarrageTextSize() {
        return barrageTextSize;
    }

    public void setBarrageTextSize(BarrageTextSize barrageTextSize) {
        this.barrageTextSize = barrageTextSize;
        danmakuContext.setScaleTextSize(barrageTextSize.scale);
    }

    public BarrageAlpha getBarrageAlpha() {
        return barrageAlpha;
    }

    public void setBarrageAlpha(BarrageAlpha barrageAlpha) {
        this.barrageAlpha = barrageAlpha;
        danmakuContext.setDanmakuTransparency(barrageAlpha.alpha);
    }

    public boolean isRewardOpen() {
        return openReward;
    }

    /**
     * This only gates future gifts, so gift danmakus already added stay on screen.
     */
    public void setOpenReward(boolean openReward) {
        this.openReward = openReward;
    }
}
