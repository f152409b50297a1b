/*
 * Also carries code 50002, so callers can tell it apart only by its type.
 */
package pay.exception;

/**
 * 当支付服务异常时会抛出此异常
 * 
 */
public class PayServiceException extends PayException {

	public PayServiceException(String message) {
		super(50002, message);
	}
}
