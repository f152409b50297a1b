/*
 * Receives a payment's outcome: the paid order, or an error code with its message.
 */
package pay.callback;

import pay.model.PayOrder;

/**
 * Delivered on the main thread.
 */
public interface PayCallback {

	void onSuccess(PayOrder order);

	void onError(int code, String message);
}
