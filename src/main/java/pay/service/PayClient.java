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

	protected PayTask createTask(Bundle paraBundle) {
		// Binding starts at once on a pool thread; the returned task only waits.
		return new PayRequestTask(this, context, paraBundle).start();
	}

	protected boolean isServiceAvailable() {
		// Only reports whether the bind was accepted; the connection is unbound right away.
		Intent localIntent = new Intent("com.xiaomi.mitv.action.PAYMENT_OSSTHIRDPARTY");
		ServiceConnection localServiceConnection = new PayConnection(this);
		// From API 21 implicit service intents are rejected, so the package is set.
		if (Build.VERSION.SDK_INT >= 21) {
			localIntent.setPackage("com.xiaomi.mitv.pay");
		}
		boolean bool = context.bindService(localIntent, localServiceConnection,
				1);
		context.unbindService(localServiceConnection);
		return bool;
	}
}
