/*
 * Forwards Rong SDK connection status changes to a single ConnectionStateListener and logs each
 * forwarded change. registerConnectionListener installs the SDK callback, and
 * unregisterConnectionListener clears it by passing null.
 */
package com.kk.chatroomlib.util;

import android.util.Log;

import com.kk.chatroomlib.listener.ConnectionStateListener;

import io.rong.imlib.RongIMClient;

public class ConnectUtil {

    private static String TAG = "ConnectUtil";

    /**
     * The listener must be non-null. This maps the SDK's connection status onto
     * ConnectionStateListener's own enum.
     */
    public static void registerConnectionListener(final ConnectionStateListener listener) {
        RongIMClient.getInstance();
        // The listener is captured by this anonymous callback, so it keeps receiving changes until
        // unregisterConnectionListener clears the SDK callback.
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                // Five statuses map one-to-one onto ConnectionStateListener states of the same
                // name. Any other status falls into default, and the listener hears nothing.
                switch (connectionStatus) {
                    case CONNECTED:
                        Log.e(TAG, "连接成功");
                        listener.onStateChanged(ConnectionStateListener.ConnectionState.CONNECTED);
                        break;
                    case DISCONNECTED:
                        Log.e(TAG, "断开连接");
                        listener.onStateChanged(ConnectionStateListener.ConnectionState.DISCONNECTED);
                        break;
                    case CONNECTING:
                        Log.e(TAG, "连接中");
                        listener.onStateChanged(ConnectionStateListener.ConnectionState.CONNECTING);
                        break;
                    case NETWORK_UNAVAILABLE:
                        Log.e(TAG, "网络不可用");
                        listener.onStateChanged(ConnectionStateListener.ConnectionState.NETWORK_UNAVAILABLE);
                        break;
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        Log.e(TAG, "用户账户在其他设备登录");
                        listener.onStateChanged(ConnectionStateListener.ConnectionState.KICKED_OFFLINE_BY_OTHER_CLIENT);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * After this the SDK has no status callback, so the listener registered earlier gets no
     * further changes.
     */
    public static void unregisterConnectionListener() {
        RongIMClient.setConnectionStatusListener(null);
    }

}
