/*
 * Stateless static factory: each call constructs a fresh engine of the matching kind and passes
 * the name straight to its constructor. Nothing is cached or shared between callers.
 */
package com.kk.player.internal;

import com.kk.player.internal.engine.MediaPlayerEngine;
import com.kk.player.internal.engine.SoundPoolEngine;
import com.kk.player.internal.engine.VideoPlayerEngine;

/**
 * A new engine for each injected field (release leaves an engine unusable); the field name is
 * the engine's source tag.
 */
public final class EngineRegistry {

  private EngineRegistry() {
  }

  public static PlayerEngine getAudio(String name) {
    return new MediaPlayerEngine(name);
  }

  public static PlayerEngine getVideo(String name) {
    return new VideoPlayerEngine(name);
  }

  public static PlayerEngine getEffect(String name) {
    return new SoundPoolEngine(name);
  }
}
