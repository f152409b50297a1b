package com.yunos.tv.apppaysdk.business.parameters;

/**
 * Stand-in for the Yunos AppPay SDK's order types (not served by any registry here).
 */
public enum OrderTypeEnum {
    DEFAULT_ORDER, MONTHLY_ORDER, CANCEL_MONTHLY_ORDER
}
