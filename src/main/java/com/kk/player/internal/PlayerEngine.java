/*
 * Common control interface of the engines EngineRegistry builds; results reach the listener given
 * to setListener.
 */
package com.kk.player.internal;

import app.player.bridge.ResultListener;

/**
 * A low-level player (engine/*).
 */
public interface PlayerEngine {

  void start();

  void setListener(ResultListener listener);

  void open(Object source);

  void pause();

  void stop();

  void release();
}
