package com.dangbei.dangbeipaysdknew;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the Dangbei TV pay SDK (not served by any registry here): it gives the content of a pay QR for
 * the order on the main thread. No Dangbei pay service takes payments here, so a scan pays nothing; the order
 * stays unpaid on the app's server.
 */
public final class DangBeiQrPay {
    public static void requestQrCode(String order, String pid, String pname, String pdesc, String appidkey,
            String returnUrl, String isContract, String price, String extra, String channel, String userNick,
            String dbkey, final DangBeiQrPayCallback callback) {
        // Only order, pid and price go into the QR content; the other arguments, which the SDK
        // sends on with the order, are ignored here.
        final String qr = TextUtils.isEmpty(order) ? null : Uri.parse("https://pay.dangbei.example/qr").buildUpon()
                .appendQueryParameter("order", order).appendQueryParameter("pid", pid)
                .appendQueryParameter("price", price).build().toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (qr == null) {
                    callback.onError("订单号为空");
                } else {
                    callback.onQrCode(qr);
                }
            }
        });
    }
}
