/*
 * Enum with a single constant, EXO, passed to DecodePlayer.setup.
 */
package com.ks.base_player;

/**
 * The decoder a DecodePlayer is set up with; the callers only ask for ExoPlayer.
 */
public enum PlayerType {
    EXO
}
