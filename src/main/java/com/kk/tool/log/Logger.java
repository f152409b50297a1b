package com.kk.tool.log;

/**
 * Logging under this package's name; writes through {@link com.kk.tool.util.Logger}.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String msg, Object... args) {
        com.kk.tool.util.Logger.printf(msg, args);
    }

    public static void debug(String msg) {
        com.kk.tool.util.Logger.debug(msg);
    }
}
