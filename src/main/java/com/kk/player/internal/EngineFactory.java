/*
 * Process-wide single instance holding one MediaPlayer reference. Each setMediaPlayer call
 * replaces that reference, so only the latest is kept, and nothing here releases it.
 */
package com.kk.player.internal;

import android.media.MediaPlayer;

/**
 * Shared by the engines: holds the MediaPlayer that last completed; what a finished engine hands
 * to its listener.
 */
public final class EngineFactory {
  private static final EngineFactory INSTANCE = new EngineFactory();
  private MediaPlayer mediaPlayer;

  public static EngineFactory getInstance() {
    return INSTANCE;
  }

  public void setMediaPlayer(MediaPlayer mediaPlayer) {
    this.mediaPlayer = mediaPlayer;
  }
}
