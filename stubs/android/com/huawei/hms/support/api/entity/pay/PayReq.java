package com.huawei.hms.support.api.entity.pay;

/**
 * Stand-in for the Huawei HMS SDK's pay request (not served by any registry here): the fields the app fills.
 */
public class PayReq {
    public String amount;
    public String applicationID;
    public String requestId;
    public String merchantId;
    public String merchantName;
    public String productDesc;
    public String productName;
    public String url;
    public String serviceCatalog;
    public String sign;
    public int sdkChannel;
}
