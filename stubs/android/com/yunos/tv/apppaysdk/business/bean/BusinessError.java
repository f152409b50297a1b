package com.yunos.tv.apppaysdk.business.bean;

/**
 * Stand-in for the Yunos AppPay SDK's business error (not served by any registry here).
 */
public class BusinessError {
    public final String errorCode;
    public final String errorMsg;

    public BusinessError(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
