package pay.exception;

public class PayException extends Exception {

	/**
	 * 默认无参数
	 */
	public PayException() {

	}

	/**
	 * 构造函数，带错误码和错误消息
	 * 
	 * @param code
	 *            错误码
	 * @param message
	 *            错误消息
	 */
	public PayException(int code, String message) {
		super(message);
		mCode = code;
	}

	/**
	 * 错误码
	 * 
	 * @return 错误码
	 */
	public int getCode() {
		return mCode;
	}

	/**
	 * 错误码
	 */
	private int mCode;

	/**
	 * 重写fillInStackTrace，不记录调用栈
	 * 
	 */
	@Override
	public Throwable fillInStackTrace() {
		// Exceptions of this family carry no stack frames, so traces show only the message.
		return this;
	}

}
