/*
 * Waits on a PayTask off the main thread and reports the outcome to a PayCallback on the main
 * thread. doInBackground blocks in getResult and, for a zero-code result, turns its bundle into a
 * PayOrder through the launcher. Any PayException becomes a result carrying its code and message,
 * and onPostExecute then hands success or error to the callback.
 */
package pay.service;

import android.os.AsyncTask;
import android.os.Bundle;

import pay.callback.PayCallback;
import pay.exception.PayException;
import pay.model.PayOrder;
import pay.model.PayResult;

class PayAsyncTask extends AsyncTask {
	final PayLauncher launcher;
	private final PayCallback callback;
	private final PayTask task;

	PayAsyncTask(PayLauncher paraPayLauncher, PayTask paraPayTask,
			PayCallback paraPayCallback) {
		this.launcher = paraPayLauncher;
		this.task = paraPayTask;
		this.callback = paraPayCallback;
	}

	protected PayResult runPay(Void[] paraArrayOfVoid) {
		try {

			PayResult localPayResult = (PayResult) this.task
					.getResult();
			if (localPayResult.getCode() == 0) {
				return new PayResult(0, null,
						this.launcher.parseOrder((Bundle) localPayResult
								.getBundle()));
			}

			return new PayResult(localPayResult.getCode(),
					localPayResult.getMessage());

		} catch (PayException paramArrayOfVoid) {
			return new PayResult(paramArrayOfVoid.getCode(),
					paramArrayOfVoid.getMessage());
		}
	}

	@Override
	protected Object doInBackground(Object... paramArrayOfParams) {
		return runPay((Void[]) paramArrayOfParams);
	}

	@Override
	protected void onPostExecute(Object paramObject) {
		deliverResult((PayResult) paramObject);
	}

	protected void deliverResult(PayResult result) {
		if (this.callback == null) {
			return;
		}
		// On code 0 the third PayResult slot holds the PayOrder built in runPay, which is why it
		// is cast here.
		if (result.getCode() == 0) {
			callback.onSuccess((PayOrder)result.getBundle());
		} else {
			callback.onError(result.getCode(), result.getMessage());
		}
	}
}
