/*
 * Binder callback that forwards the service's success and failure reports to the owning
 * PayServiceTask, which completes its future.
 */
package pay.service;

import android.os.Bundle;

import pay.remote.PaymentCallbackStub;

class PayResponseAdapter extends PaymentCallbackStub {

	final PayServiceTask task;

	PayResponseAdapter(PayServiceTask paraPayServiceTask) {
		this.task = paraPayServiceTask;
	}

	public void onSuccess(Bundle paraBundle) {
		task.handleSuccess(paraBundle);
	}

	public void onFailure(int paramInt, String paramString,
			Bundle paramBundle) {
		task.handleFailure(paramInt, paramString, paramBundle);
	}
}
