/*
 * Static wrappers over android.util.Log that turn any message into text with String.valueOf, so
 * null logs as "null". Every method except log(tag, msg) uses the fixed tag "Logger".
 */
package com.kk.tool.util;

import android.util.Log;

import java.util.Arrays;

/**
 * Static logging through android.util.Log.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void print(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }

    /** The text followed by the arguments. */
    public static void printf(String format, Object... args) {
        // No formatting is applied: printf("n=%d", 3) logs "n=%d [3]".
        Log.d(TAG, format + " " + Arrays.toString(args));
    }

    public static void logFormat(String format, Object... args) {
        printf(format, args);
    }
}
