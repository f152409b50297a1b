package com.yunos.tv.apppaysdk.business.bean;

/**
 * Stand-in for the Yunos AppPay SDK's order pay status (not served by any registry here): the app compares a
 * status with the constant PAID.
 */
public class OrderPayStatus {
    public static final OrderPayStatus PAID = new OrderPayStatus("PAID");
    public static final OrderPayStatus UNPAID = new OrderPayStatus("UNPAID");

    public final String orderStatus;

    private OrderPayStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
