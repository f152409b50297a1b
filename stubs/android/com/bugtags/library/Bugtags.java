package com.bugtags.library;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Stand-in for the Bugtags crash/feedback SDK (not served by any registry here): the app hands it its
 * activities' touches and lifecycle; there is no reporting service to send them to, so nothing is kept.
 */
public final class Bugtags {
    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
