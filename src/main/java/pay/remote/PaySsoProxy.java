/*
 * Sends one pay request to a binder in another process. pay writes the interface token, a presence
 * flag followed by the optional Bundle, and the callback's binder, then makes a blocking
 * transaction 1 and waits for the reply.
 */
package pay.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the pay service in another process: transaction 1 is pay(Bundle, callback).
 */
class PaySsoProxy implements PaySsoService {
	private final IBinder remote;

	PaySsoProxy(IBinder remote) {
		this.remote = remote;
	}

	public IBinder asBinder() {
		return remote;
	}

	public void pay(Bundle request, PaymentCallback callback) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.xiaomi.mitv.pay.open.IMiTVPaySSOService");
			// Same layout the callback stub reads: an int flag, then the Bundle when present.
			if (request != null) {
				data.writeInt(1);
				request.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeStrongBinder(callback != null ? callback.asBinder() : null);
			remote.transact(1, data, reply, 0);
			// Rethrows any exception the remote side wrote into the reply; the finally block still
			// recycles both parcels when transact or this call throws.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
