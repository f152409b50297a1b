/*
 * Creates payment request tasks and checks whether the payment service can be bound, using the
 * stored context for both.
 */
package pay.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;

public class PayClient {

	public Context context;

	protected PayClient(Context context) {
		this.context = context;
	}

	protected PayTask createTask(Bundle request) {
		return new PayRequestTask(this, context, request).start();
	}

	protected boolean isServiceAvailable() {
		Intent intent = new Intent("com.xiaomi.mitv.action.PAYMENT_OSSTHIRDPARTY");
		ServiceConnection probe = new PayConnection(this);
		// From API 21 the platform rejects implicit service intents, so the package is set
		// explicitly.
		if (Build.VERSION.SDK_INT >= 21) {
			intent.setPackage("com.xiaomi.mitv.pay");
		}
		boolean bound = context.bindService(intent, probe,
				1);
		context.unbindService(probe);
		return bound;
	}
}
