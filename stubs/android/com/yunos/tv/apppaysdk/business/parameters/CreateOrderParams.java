package com.yunos.tv.apppaysdk.business.parameters;

/**
 * Stand-in for the Yunos AppPay SDK's order parameters (not served by any registry here): chained setters; the
 * order number and price are kept, as the SDK checks them.
 */
public class CreateOrderParams {
    private String orderNo;
    private String price;

    public CreateOrderParams setBuyer(String buyer) {
        return this;
    }

    public CreateOrderParams setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public CreateOrderParams setPrice(String price) {
        this.price = price;
        return this;
    }

    public CreateOrderParams setProductId(String productId) {
        return this;
    }

    public CreateOrderParams setProductName(String productName) {
        return this;
    }

    public CreateOrderParams setCallbackUrl(String callbackUrl) {
        return this;
    }

    public CreateOrderParams setOrderType(OrderTypeEnum orderType) {
        return this;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPrice() {
        return price;
    }
}
