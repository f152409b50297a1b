/*
 * Player state callbacks; onEnded defaults to doing nothing, so implementing it is optional.
 */
package com.ks.base_player;

/**
 * What a DecodePlayer reports to its owner.
 */
public interface PlayerListener {
    void onReady();

    void onBuffering();

    void onPaused();

    void onError(String message);

    default void onEnded() {
    }
}
