/*
 * Builds a danmaku view that starts with no items and is fed only at runtime. The constructor
 * creates a context with DanmakuBorderStyle as its cache stuffer and prepares the view with a
 * parser that returns an empty Danmakus. It then wraps the view and that context in one
 * BarrageController, which callers reach through getController.
 */
package com.syvario.ui.widget;

import android.content.Context;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 直播弹幕层: an empty danmaku view over the video, fed through its BarrageController.
 */
public class LiveBarrageView extends DanmakuView {
    private final BarrageController controller;

    public LiveBarrageView(Context context) {
        super(context);
        DanmakuContext danmakuContext = DanmakuContext.create()
                .setCacheStuffer(new DanmakuBorderStyle(), null);
        prepare(new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        }, danmakuContext);
        controller = new BarrageController(this, danmakuContext);
    }

    public BarrageController getController() {
        return controller;
    }
}
