package com.huawei.android.hms.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.pay.PayReq;

/**
 * Stand-in for the Huawei HMS agent (not served by any registry here): there are no HMS services on this host,
 * so connect reports success on the main thread, as the agent reports its result there.
 */
public final class HMSAgent {
    public static void connect(Activity activity, final ConnectHandler callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onConnect(0);
            }
        });
    }

    /** HMS pay: with no HMS pay service here no order is ever paid, so each pay ends unpaid on the main thread. */
    public static final class Pay {
        public static void pay(PayReq request, final PayHandler handler) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(30000, null); // ended unpaid (0 would be a paid order)
                }
            });
        }
    }
}
