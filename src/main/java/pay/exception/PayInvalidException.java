/*
 * Payment failure with the fixed code 50002, built from a message alone.
 */
package pay.exception;

public class PayInvalidException extends PayException {

	public PayInvalidException(String message) {
		super(50002, message);
	}
}
