package com.fenribex;

/**
 * Passes obj unchanged to CorePresenter and adds no setup of its own.
 */
public class DefaultHandler extends CorePresenter {
  public DefaultHandler(Object obj) {
    super(obj);
  }

  @Override public void init() {}
}
