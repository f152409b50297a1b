/*
 * Forwards verbose messages to Android's log, with the tag prefixed by "verbose/", only while the
 * static enabled flag is set.
 */
package com.ixlaza.log;

import android.util.Log;

public class Logger {
    public static boolean enabled;

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v("verbose/" + tag, msg + "");
        }
    }
}
