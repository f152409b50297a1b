package com.kk.tool.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.kk.smartlib.crypto.AppUtils;

/**
 * Network state from the ConnectivityManager.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether the active network is connected; a null context means the application context. */
    public static boolean isConnected(Context context) {
        Context ctx = context != null ? context : AppUtils.getApp();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
