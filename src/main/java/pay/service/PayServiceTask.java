/*
 * Completes the connector's future from the service's callback reports.
 */
package pay.service;

import android.content.Context;
import android.os.Bundle;

import pay.model.PayResult;
import pay.remote.PaymentCallback;

abstract class PayServiceTask extends PayServiceConnector {
	public PayServiceTask(Context context) {
		super(context);
	}

	protected void handleSuccess(Bundle paramBundle) {
		// A success bundle holding an "intent" key leaves the future untouched.
		if (!paramBundle.containsKey("intent")) {
			PayResult PayResult = new PayResult(0, null, paramBundle);
			future.setResult(PayResult);
		}
	}

	protected PaymentCallback createCallback() {
		return new PayResponseAdapter(this);
	}

	protected void handleFailure(int paramInt, String paramString,
			Bundle paramBundle) {
		// Failure code 4 cancels the future, which getResult reports as PayInvalidException.
		if (paramInt == 4) {
			future.cancel(true);
		} else {
			PayResult PayResult = new PayResult(mapErrorCode(paramInt),
					paramString, null);
			future.setResult(PayResult);
		}
	}

	protected int mapErrorCode(int paramInt) {
		// Codes below 10000 gain 40000, so 3 becomes 40003 and -1 becomes 39999, while 12000 stays
		// as it is.
		if (paramInt < 10000) {
			paramInt += 40000;
		}
		return paramInt;
	}
}
