/*
 * Connection with empty callbacks, used only to test whether a bind request is accepted.
 */
package pay.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class PayConnection implements ServiceConnection {

	PayConnection(PayClient client) {
	}

	public void onServiceConnected(ComponentName name,
			IBinder service) {
	}

	public void onServiceDisconnected(ComponentName name) {
	}

}
