/*
 * Keeps one shared PlayerSurfaceView in static fields and moves it between containers. attachTo
 * detaches the view from its current parent and adds it full-size to the new layout; if the host
 * context is a BaseActivity, the view also becomes an observer of that activity's lifecycle.
 * release detaches the view, calls its release and clears the field, so the next attach builds a
 * new view.
 */
package com.fenribex.f;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenribex.base.BaseActivity;
import com.fenribex.widget.PlayerSurfaceView;

public class PlayerSurfaceManager {
  private static PlayerSurfaceView playerView;
  private static Context appContext;
  private static ViewGroup lastParent;

  /**
   * Creates the view only if none exists; an existing view is returned even when a different
   * context is passed.
   */
  public static PlayerSurfaceView getPlayerView(Context context) {
    if (playerView == null) {
      playerView = new PlayerSurfaceView(context);
    }
    return playerView;
  }

  public static void setAppContext(Context context) {
    appContext = context;
  }

  /**
   * Uses the context stored by setAppContext, so that call must come before any attach that has to
   * rebuild the view after release.
   */
  public static PlayerSurfaceView createPlayerView() {
    if (playerView == null) {
      playerView = new PlayerSurfaceView(appContext);
    }
    return playerView;
  }

  private static void recreatePlayerView() {
    playerView = createPlayerView();
  }

  public static void detachFromParent() {
    if (playerView != null && playerView.getParent() != null) {
      // Calls removeObserver on the hosting BaseActivity lifecycle to pair with the addObserver call made in attachTo.
      if (playerView.getParent() instanceof ViewGroup
          && ((ViewGroup) playerView.getParent()).getContext() instanceof BaseActivity) {
        ((BaseActivity) ((ViewGroup) playerView.getParent()).getContext()).getLifecycle()
            .removeObserver(playerView);
      }
      ((ViewGroup) playerView.getParent()).removeView(playerView);
    }
  }

  public static void attachTo(ViewGroup attachLayout) {
    // Stored before anything else so that attachToParent can later re-add the view to this same
    // layout.
    lastParent = attachLayout;
    if (playerView == null) {
      recreatePlayerView();
    }
    // Each attach clears the view's listener, so callers must set it again afterward.
    playerView.setListener(null);
    // A view can have only one parent, and addView throws if it still has one, so the view is
    // removed first.
    detachFromParent();
    if (playerView != null) {
      if (attachLayout.getContext() instanceof BaseActivity) {
        ((BaseActivity) attachLayout.getContext()).getLifecycle().addObserver(playerView);
      }
      attachLayout.addView(playerView,
          new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }

  public static void attachToParent() {
    attachTo(lastParent);
  }

  public static boolean isReleased() {
    return playerView == null;
  }

  /**
   * Passes the value to the view's setResizeMode and does nothing else.
   */
  public static void setResizeMode(int resizeMode) {
    if (playerView != null) {
      playerView.setResizeMode(resizeMode);
    }
  }

  public static void applyPlayStyle(boolean isHorizontal) {
    if (playerView != null) {
      playerView.setPlayStyle(isHorizontal);
    }
  }

  public static void setVideoUrl(String videoUrl) {
    if (playerView != null) {
      playerView.setUrl(videoUrl);
    }
  }

  public static void release() {
    if (playerView != null) {
      detachFromParent();
      playerView.release();
      // Clearing the field makes isReleased return true and makes the next attach create a fresh
      // view.
      playerView = null;
    }
  }
}
