package com.kk.tool.utils;

/**
 * Toasts under this package's name; shown through {@link com.kk.tool.util.ToastUtils}.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String msg) {
        com.kk.tool.util.ToastUtils.show(msg);
    }
}
