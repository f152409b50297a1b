/*
 * Binds to the payment service on a shared cached thread pool and runs one request per connection.
 * start queues run, which calls bindService, and returns the PayFuture at once. When the service
 * connects, the binder becomes a PaySsoService, the subclass's performRequest sends the request,
 * and the connection is unbound. A failed bind, a remote exception, or a disconnect before
 * completion is recorded on the future as an exception.
 */
package pay.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pay.exception.PayServiceException;
import pay.remote.PaySsoService;
import pay.remote.PaySsoStub;

abstract class PayServiceConnector implements ServiceConnection, Runnable {

	private static ExecutorService executor = Executors.newCachedThreadPool();

	private Context context;

	final String action;

	protected PayFuture future;

	protected PaySsoService payService;

	public PayServiceConnector(Context context) {
		this(context, "com.xiaomi.mitv.action.PAYMENT_OSSTHIRDPARTY");
	}

	private PayServiceConnector(Context context, String action) {
		this.context = context;
		this.action = action;
		this.future = new PayFuture();
	}

	protected abstract void performRequest() throws RemoteException; // 抽象方法

	public final PayTask start() {
		executor.execute(this);
		return this.future;
	}

	protected void bindService() {
		Intent intent = new Intent(this.action);
		if (Build.VERSION.SDK_INT >= 21) {
			intent.setPackage("com.xiaomi.mitv.pay");
		}
		// When the bind is refused, the future fails with a PayServiceException, which getResult
		// rethrows to its caller.
		if (!context.bindService(intent, this, 1)) {
			future.setException(new PayServiceException("bind to service failed"));
			unbindService();
			Log.i("PayServiceManager", "bind service failed");
		}
	}

	protected void unbindService() {
		try {
			Log.i("PayServiceManager", "unbind service called.");
			// Any exception from unbinding is swallowed, so this can be called more than once.
			context.unbindService(this);
		} catch (Exception localException) {
		}
	}

	public void onServiceConnected(ComponentName name,
			IBinder service) {
		Log.d("PayServiceManager", "onServiceConnected");
		try {
			this.payService = PaySsoStub.asInterface(service);
			performRequest();
		} catch (RemoteException localRemoteException) {
			this.future.setException(localRemoteException);
		} finally {
			// Unbinding follows the request whether or not it threw.
			unbindService();
		}
	}

	public void onServiceDisconnected(ComponentName name) {
		Log.w("PayServiceManager", "onServiceDisconnected");
		if (!this.future.isDone()) {
			Log.e("PayServiceManager", "service disconnected, but task is not completed");
			this.future
					.setException(new PayServiceException(
							"active pay service exits unexpectedly"));
		}
		unbindService();
		this.payService = null;
	}

	public void run() {
		bindService();
	}
}
