package app.player.bridge;

import com.kk.player.internal.EngineFactory;

/**
 * 处理结果
 */
public interface ResultListener {
    /**
     * Receives the factory together with the engine's source tag.
     */
    void onResult(EngineFactory factory, String tag);
}
