/*
 * Scales a view to focusScale when it gains focus and back to normal size when it loses focus,
 * after first passing the event to the optional focusListener.
 */
package com.fenribex.e;

import android.view.View;

public class FocusScaleListener implements View.OnFocusChangeListener {
  public View.OnFocusChangeListener focusListener;

  public float focusScale = 1.1f;

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (focusListener != null) {
      focusListener.onFocusChange(v, hasFocus);
    }
    applyFocusAnimation(v, hasFocus);
  }

  private void applyFocusAnimation(View v, boolean hasFocus) {
    // Cancelling first stops a running scale, so quick focus changes start from the current size.
    v.animate().cancel();
    if (hasFocus) {
      // Raises the parent, grandparent and then the view, so the enlarged view draws above its
      // siblings.
      v.animate().scaleX(focusScale).scaleY(focusScale).setDuration(300).start();
      ((View) v.getParent()).bringToFront();
      ((View) v.getParent().getParent()).bringToFront();
      v.bringToFront();
    } else {
      v.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
  }
}
