/*
 * Skips null or empty text. Otherwise it shows the toast at once on the main thread, or posts it
 * there from any other thread, where it appears later.
 */
package com.kk.tool.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.kk.smartlib.crypto.AppUtils;

/**
 * Shows a short Toast with the application context, on the main thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppUtils.getApp(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Toast needs a Looper thread, hence the hop to the main looper instead of showing the
            // toast here.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppUtils.getApp(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
