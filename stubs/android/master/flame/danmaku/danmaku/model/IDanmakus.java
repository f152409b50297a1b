package master.flame.danmaku.danmaku.model;

import java.util.Collection;

/** Stand-in for DanmakuFlameMaster's IDanmakus: a set of danmaku items. */
public interface IDanmakus {
    int size();

    Collection<BaseDanmaku> getCollection();
}
