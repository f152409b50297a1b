/*
 * Handle for a pending payment result; getResult blocks until the result is available.
 */
package pay.service;

import pay.exception.PayException;

public abstract interface PayTask {

	public abstract Object getResult() throws PayException;
}
