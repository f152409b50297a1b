package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Stand-in for DanmakuFlameMaster's SpannedCacheStuffer: a danmaku's text measured and drawn on one line. */
public class SpannedCacheStuffer extends BaseCacheStuffer {

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        // String.valueOf drops spans, unlike DanmakuFlameMaster's, which lays Spanned text out
        // with them.
        danmaku.paintWidth = paint.measureText(String.valueOf(danmaku.text));
        danmaku.paintHeight = paint.getFontSpacing();
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread,
                            AndroidDisplayer.DisplayerConfig displayerConfig) {
        TextPaint paint = displayerConfig.getPaint(danmaku, fromWorkerThread);
        canvas.drawText(String.valueOf(danmaku.text), left, top - paint.ascent(), paint);
    }
}
