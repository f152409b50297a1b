package com.kk.tool.utils;

/**
 * Logging under this package's name; writes through {@link com.kk.tool.util.Logger}.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, Object msg) {
        com.kk.tool.util.Logger.log(tag, msg);
    }

    public static void d(String msg) {
        com.kk.tool.util.Logger.debug(msg);
    }
}
