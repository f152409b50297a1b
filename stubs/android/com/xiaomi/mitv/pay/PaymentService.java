package com.xiaomi.mitv.pay;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Xiaomi TV pay app's billing service (package com.xiaomi.mitv.pay, bound by the action
 * com.xiaomi.mitv.action.PAYMENT_OSSTHIRDPARTY; not served by any registry here). It speaks the service's
 * binder protocol: transaction 1 on IMiTVPaySSOService is pay(Bundle, callback). No Xiaomi account pays here,
 * so every pay is answered on the callback (IPaymentResponse) with failure code 1, "未支付".
 */
public class PaymentService extends Service {
    public static final String ACTION = "com.xiaomi.mitv.action.PAYMENT_OSSTHIRDPARTY";

    private final IBinder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.xiaomi.mitv.pay.open.IMiTVPaySSOService");
            if (data.readInt() != 0) {
                data.readBundle(); // the order, which nothing pays
            }
            IBinder callback = data.readStrongBinder();
            reply.writeNoException();
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken("com.xiaomi.mitv.pay.open.IPaymentResponse");
                answer.writeInt(1); // not paid (4 would be a user cancel)
                answer.writeString("未支付");
                answer.writeInt(0);
                callback.transact(2, answer, null, FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
