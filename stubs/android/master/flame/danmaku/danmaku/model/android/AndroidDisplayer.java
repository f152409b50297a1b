package master.flame.danmaku.danmaku.model.android;

import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Stand-in for DanmakuFlameMaster's AndroidDisplayer: only its paint configuration. */
public class AndroidDisplayer {

    public static class DisplayerConfig {
        private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        public TextPaint getPaint(BaseDanmaku danmaku, boolean fromWorkerThread) {
            paint.setTextSize(danmaku.textSize);
            return paint;
        }

        /**
         * Always false, unlike DanmakuFlameMaster, which checks the stroke settings.
         */
        public boolean hasStroke(BaseDanmaku danmaku) {
            return false;
        }

        public void applyPaintConfig(BaseDanmaku danmaku, Paint paint, boolean stroke) {
            paint.setColor(danmaku.textColor);
        }
    }
}
