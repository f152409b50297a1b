package com.yunos.tv.apppaysdk.business.bean;

/**
 * Stand-in for the Yunos AppPay SDK's order pay status (not served by any registry here). The app compares a
 * status with the constant PAID, so two statuses are equal when their orderStatus is.
 */
public class OrderPayStatus {
    public static final String UNPAID = "UNPAID";
    public static final OrderPayStatus PAID = new OrderPayStatus(null, "PAID");

    public final String orderNo;
    public final String orderStatus;

    public OrderPayStatus(String orderNo, String orderStatus) {
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OrderPayStatus && orderStatus.equals(((OrderPayStatus) o).orderStatus);
    }

    @Override
    public int hashCode() {
        return orderStatus.hashCode();
    }
}
