package com.kk.player.internal;

/**
 * What a finished engine hands to its listener; {@link EngineFactory} is the one there is.
 */
public interface EngineHandle {
}
