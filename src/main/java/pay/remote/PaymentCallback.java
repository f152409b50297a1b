/*
 * Binder callback through which the payment service reports success with a bundle, or failure with
 * a code, a message and a bundle.
 */
package pay.remote;

import android.os.Bundle;
import android.os.IInterface;

public abstract interface PaymentCallback  extends IInterface {

	public abstract void onSuccess(Bundle paramBundle);

	public abstract void onFailure(int paramInt, String paramString, Bundle paramBundle);
}
