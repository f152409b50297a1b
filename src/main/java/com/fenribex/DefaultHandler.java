package com.fenribex;

/**
 * Passes parent unchanged to CorePresenter and adds no setup of its own.
 */
public class DefaultHandler extends CorePresenter {
  public DefaultHandler(Object parent) {
    super(parent);
  }

  @Override public void init() {}
}
