package com.kk.player.internal;

import app.player.bridge.ResultListener;

import java.io.FileDescriptor;

/**
 * A low-level player (engine/*). play, setSource and setController are the names the playback
 * classes use for start, open and setListener.
 */
public interface PlayerEngine {

  void start();

  void setListener(ResultListener listener);

  void open(Object source);

  void pause();

  void stop();

  void release();

  default void play() {
    start();
  }

  default void setSource(FileDescriptor source) {
    open(source);
  }

  default void setController(ResultListener listener) {
    setListener(listener);
  }
}
