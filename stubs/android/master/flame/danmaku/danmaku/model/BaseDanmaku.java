package master.flame.danmaku.danmaku.model;

/** Stand-in for DanmakuFlameMaster's BaseDanmaku: one danmaku item with its text, look, tag and measured size. */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public float textSize;
    public int textColor;
    public Object tag;
    public float paintWidth;
    public float paintHeight;

    /**
     * Ignores the time, unlike DanmakuFlameMaster.
     */
    public void setTime(long time) {
    }
}
