/*
 * Immutable record of one payment order, holding miOrderId, the customer's order id, the pay and
 * creation times and the fee. All are set once in the constructor, and the class exposes them only
 * through toString.
 */
package pay.model;

public class PayOrder {
	private final String miOrderId;
	private final String customerOrderId;
	private final long payTime;
	private final long createTime;
	private final long fee;

	public PayOrder(String miOrderId, String customerOrderId, long payTime, long createTime, long fee) {
		this.miOrderId = miOrderId;
		this.customerOrderId = customerOrderId;
		this.payTime = payTime;
		this.createTime = createTime;
		this.fee = fee;
	}

	@Override
	public String toString() {
		return "PayOrder{miOrderId=" + miOrderId + ", customerOrderId=" + customerOrderId
				+ ", payTime=" + payTime + ", createTime=" + createTime + ", fee=" + fee + "}";
	}
}
