package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Stand-in for DanmakuFlameMaster's DanmakuView, without its renderer: it keeps the danmakus added after
 * prepare() while shown, and getCurrentVisibleDanmakus() returns them (none while hidden).
 */
public class DanmakuView extends View {
    private final Danmakus danmakus = new Danmakus();
    private DanmakuContext context;
    private boolean visible = true;
    private long startTime;

    public DanmakuView(Context context) {
        super(context);
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        this.context = context;
        startTime = SystemClock.uptimeMillis();
        for (BaseDanmaku item : parser.getDanmakus().getCollection()) {
            danmakus.addItem(item);
        }
    }

    public void addDanmaku(BaseDanmaku item) {
        if (context != null && visible) {
            danmakus.addItem(item);
        }
    }

    public long getCurrentTime() {
        return SystemClock.uptimeMillis() - startTime;
    }

    public IDanmakus getCurrentVisibleDanmakus() {
        return visible ? danmakus : new Danmakus();
    }

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
        danmakus.clear();
    }

    @Override
    public boolean isShown() {
        return visible && super.isShown();
    }

    public void release() {
        danmakus.clear();
        context = null;
    }
}
