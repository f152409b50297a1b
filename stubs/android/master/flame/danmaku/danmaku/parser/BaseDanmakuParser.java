package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

/** Stand-in for DanmakuFlameMaster's BaseDanmakuParser: the danmakus a view starts with (the app starts empty). */
public abstract class BaseDanmakuParser {
    protected abstract IDanmakus parse();
}
