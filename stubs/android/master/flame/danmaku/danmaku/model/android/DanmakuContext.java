package master.flame.danmaku.danmaku.model.android;

/** Stand-in for DanmakuFlameMaster's DanmakuContext: the settings calls the app makes (no renderer reads them). */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy proxy) {
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        return this;
    }

    public DanmakuContext setDanmakuTransparency(float transparency) {
        return this;
    }
}
