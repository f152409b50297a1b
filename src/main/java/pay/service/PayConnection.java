package pay.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class PayConnection implements ServiceConnection {

	/**
	 * Empty on purpose: only used as a probe connection by isServiceAvailable.
	 */
	PayConnection(PayClient paramPayClient) {
	}

	public void onServiceConnected(ComponentName paramComponentName,
			IBinder paramIBinder) {
	}

	public void onServiceDisconnected(ComponentName paramComponentName) {
	}

}
