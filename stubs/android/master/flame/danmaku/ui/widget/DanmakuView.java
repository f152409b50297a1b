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
 * Stand-in for DanmakuFlameMaster's DanmakuView, without its renderer: it keeps the danmakus added while shown,
 * and getCurrentVisibleDanmakus() returns them (hide() drops them).
 */
public class DanmakuView extends View {
    private final Danmakus danmakus = new Danmakus();
    private boolean visible = true;
    private long startTime;

    public DanmakuView(Context context) {
        super(context);
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        startTime = SystemClock.uptimeMillis();
    }

    public void addDanmaku(BaseDanmaku item) {
        if (visible) {
            danmakus.addItem(item);
        }
    }

    public long getCurrentTime() {
        return SystemClock.uptimeMillis() - startTime;
    }

    /**
     * Holds every item added since the last hide(), unlike DanmakuFlameMaster, whose visible set
     * is only what is on screen now.
     */
    public IDanmakus getCurrentVisibleDanmakus() {
        return danmakus;
    }

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
        danmakus.clear();
    }
}
