/*
 * Sends its request bundle, with a callback tied to this task, to the bound payment service; it
 * sends nothing if that service is null.
 */
package pay.service;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

class PayRequestTask extends PayServiceTask {
	private final Bundle bundle;

	PayRequestTask(PayClient client, Context context, Bundle bundle) {
		super(context);
		this.bundle = bundle;
	}

	protected void performRequest() throws RemoteException {
		if (payService != null) {
			payService.pay(bundle, createCallback());
		}
	}
}
