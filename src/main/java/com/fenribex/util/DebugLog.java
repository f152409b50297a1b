/*
 * Writes verbose logs under a prefixed tag, but only while the static enabled switch is on.
 */
package com.fenribex.util;

import android.util.Log;

/**
 * Log
 */
public class DebugLog {
    public static boolean enabled = false;

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v("verbose/" + tag, "" + msg);
        }
    }
}
