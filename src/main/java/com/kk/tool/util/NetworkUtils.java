/*
 * Checks connectivity of the current default network only. No default network gives null and
 * therefore false. Reading it needs the ACCESS_NETWORK_STATE permission.
 */
package com.kk.tool.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state from the ConnectivityManager.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether the active network is connected. */
    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
