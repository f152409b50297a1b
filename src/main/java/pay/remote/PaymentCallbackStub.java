/*
 * Receives incoming binder calls for PaymentCallback and unpacks each parcel into a call to
 * onSuccess or onFailure, which subclasses implement.
 */
package pay.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PaymentCallbackStub extends Binder  implements PaymentCallback {
	public PaymentCallbackStub() {
		// Registering the descriptor lets queryLocalInterface return this object to callers in the
		// same process.
		attachInterface(this, "com.xiaomi.mitv.pay.open.IPaymentResponse");
	}

	public boolean onTransact(int paramInt1, Parcel paramParcel1,
			Parcel paramParcel2, int paramInt2) throws RemoteException {
		switch (paramInt1) {
		default:
			return super.onTransact(paramInt1, paramParcel1, paramParcel2,
					paramInt2);
		// For this code the reply carries only the interface descriptor string.
		case 1598968902:
			paramParcel2.writeString("com.xiaomi.mitv.pay.open.IPaymentResponse");
			return true;
		// A success parcel holds an int flag, followed by a bundle only when the flag is nonzero;
		// a zero flag delivers null.
		case 1:
			paramParcel1.enforceInterface("com.xiaomi.mitv.pay.open.IPaymentResponse");

			onSuccess(0 != paramParcel1.readInt()
					? Bundle.CREATOR.createFromParcel(paramParcel1) : null);
			return true;
		// Code 2 breaks out of the switch into the failure path below, which reads an int code, a
		// string message and then a flag-guarded bundle, in that order.
		case 2:
		}
		paramParcel1.enforceInterface("com.xiaomi.mitv.pay.open.IPaymentResponse");
		int i = paramParcel1.readInt();
		String str = paramParcel1.readString();
		Bundle localBundle = null;

		if (0 != paramParcel1.readInt()) {
			localBundle = Bundle.CREATOR.createFromParcel(paramParcel1);
		}

		onFailure(i, str, localBundle);

		return true;
	}

	public IBinder asBinder() {
		return this;
	}
}
