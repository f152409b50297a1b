/*
 * Immutable outcome of a pay call: an int code, a message and an untyped payload. The two-argument
 * constructor leaves the payload null, so callers must check for null before casting it.
 */
package pay.model;

/**
 * Code 0 is success; the bundle slot holds the service's Bundle, or the parsed PayOrder.
 */
public class PayResult {
	private final int code;
	private final String message;
	private final Object bundle;

	public PayResult(int code, String message) {
		this(code, message, null);
	}

	public PayResult(int code, String message, Object bundle) {
		this.code = code;
		this.message = message;
		this.bundle = bundle;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Object getBundle() {
		return bundle;
	}
}
