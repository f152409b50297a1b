/*
 * Connects the default EventBus to a local set of listeners. The singleton is built eagerly and
 * registers itself with EventBus once. post sends a MainEvent through EventBus, and onMainEvent
 * then hands each received event, on the main thread, to every listener currently registered.
 */
package com.fenribex.f;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus 常用事件总线
 */
public class EventBusHub {
  private static EventBusHub instance = new EventBusHub();

  /**
   * A concurrent queue lets listeners register or unregister during dispatch without a
   * ConcurrentModificationException.
   */
  private Queue<MainEventListener> listeners = new ConcurrentLinkedQueue<>();

  private EventBusHub() {
    EventBus.getDefault().register(this);
  }

  public static EventBusHub getInstance() {
    return instance;
  }

  public void unregister(MainEventListener eventListener) {
    if (listeners.contains(eventListener)) {
      listeners.remove(eventListener);
    }
  }

  @Override protected void finalize() throws Throwable {
    listeners.clear();
    EventBus.getDefault().unregister(this);
    super.finalize();
  }

  /**
   * MAIN thread mode makes listeners run on the UI thread even when post is called from a
   * background thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onMainEvent(MainEvent event) {
    if (!listeners.isEmpty()) {
      for (MainEventListener eventListener : listeners) {
        if (eventListener != null)
          eventListener.onEvent(event);
      }
    }
  }

  public void register(MainEventListener eventListener) {
    // The contains check stops a listener from being added twice, so it receives each event only
    // once.
    if (!listeners.contains(eventListener)) {
      this.listeners.add(eventListener);
    }
  }

  public void post(MainEvent event) {
    EventBus.getDefault().post(event);
  }

  public interface MainEventListener {
    void onEvent(MainEvent event);
  }

  public final static class MainEvent {
    public int value;

    public MainEvent(int value) {
      this.value = value;
    }
  }
}
