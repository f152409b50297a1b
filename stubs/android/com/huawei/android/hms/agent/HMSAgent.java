package com.huawei.android.hms.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;

/**
 * Stand-in for the Huawei HMS agent (not served by any registry here): there are no HMS services on this host,
 * so connect reports success on the main thread, as the agent reports its result there.
 */
public final class HMSAgent {
    private HMSAgent() {
    }

    public static void connect(Activity activity, final ConnectHandler callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onConnect(0);
            }
        });
    }
}
