/*
 * Plain mutable holder of two public fields, with no behaviour.
 */
package com.kk.player.internal;

import app.player.bridge.PlayerModule;

/**
 * The field an engine is injected into: its name and module.
 */
public class KKType {
  public String name;
  public PlayerModule module;
}
