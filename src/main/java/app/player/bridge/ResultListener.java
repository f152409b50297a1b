package app.player.bridge;

import com.kk.player.internal.EngineFactory;

/**
 * 处理结果
 */
public interface ResultListener {
    /**
     * Receives the factory together with a type string.
     */
    void onResult(EngineFactory factory, String type);
}
