/*
 * Makes a bindService call with the pay action, aimed at the pay app's package, connect to an
 * in-process PaymentService. The shadow application maps exactly that intent to the named
 * component and to the binder returned by onBind, which it hands to the caller's connection.
 */
package com.GarreRel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import com.xiaomi.mitv.pay.PaymentService;
import org.robolectric.shadows.ShadowApplication;

/** Installs the Xiaomi pay service's stand-in on the Robolectric host, as the pay app would be on a Xiaomi TV. */
public final class XiaomiPayService {
    private XiaomiPayService() {
    }

    public static void install(Application app) {
        Intent bind = new Intent(PaymentService.ACTION).setPackage("com.xiaomi.mitv.pay");
        ShadowApplication host = shadowOf(app);
        host.setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.xiaomi.mitv.pay", PaymentService.class.getName()), new PaymentService().onBind(bind));
        // as on Android, unbinding does not report a disconnect (that is only for a service that dies)
        host.setUnbindServiceCallsOnServiceDisconnected(false);
    }
}
