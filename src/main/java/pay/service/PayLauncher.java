/*
 * Entry point for starting a payment and checking whether the service is available. startPay packs
 * the order fields and the preview flag into a request bundle and starts a service task for it. It
 * then waits for the result on a thread-pool AsyncTask, which calls back with a PayOrder or an
 * error.
 */
package pay.service;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import pay.callback.PayCallback;
import pay.model.PayOrder;

public class PayLauncher {

	private boolean preview = false;

	private PayClient payClient;

	public PayLauncher(Context context) {
		payClient = new PayClient(context);
	}

	public void startPay(long paramLong1, String paramString1,
			String paramString2, long paramLong2, String paramString3,
			String paramString4, PayCallback PayCallback) {

		Bundle localBundle = new Bundle();

		// preview is read on each call, so setPreview affects only later startPay calls.
		localBundle.putBoolean("extra_preview", this.preview);
		localBundle.putLong("extra_appid", paramLong1);
		localBundle.putLong("extra_price", paramLong2);
		localBundle.putString("extra_data", paramString4);
		localBundle.putString("extra_corderId", paramString1);
		localBundle.putString("extra_orderDesc", paramString3);
		localBundle.putString("extra_productName", paramString2);

		PayTask PayTask = this.payClient.createTask(localBundle);
		new PayAsyncTask(this, PayTask, PayCallback).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, (new Void[] {}));
	}

	public void setPreview(boolean paramBoolean) {
		this.preview = paramBoolean;
	}

	public boolean isAvailable() {
		return this.payClient.isServiceAvailable();
	}

	PayOrder parseOrder(Bundle paramBundle) {

		// A null bundle yields null order IDs and zero times and fee; the PayOrder constructor
		// receives paytime, then createtime, then payfee.
		String str1 = paramBundle != null ? paramBundle.getString("mi_orderId")
				: null;

		String str2 = paramBundle != null ? paramBundle
				.getString("customer_orderId") : null;

		long n = paramBundle != null ? paramBundle.getLong("paytime") : 0L;

		long l2 = paramBundle != null ? paramBundle.getLong("payfee") : 0L;

		long l3 = paramBundle != null ? paramBundle.getLong("createtime") : 0L;

		return new PayOrder(str1, str2, n, l3, l2);
	}
}
