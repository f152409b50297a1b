/*
 * Builds a Huawei HMS PayReq from a PayCodeEntity by copying 11 same-named fields one to one, with
 * no conversion or checks. The remaining PayCodeEntity fields are not used, and a null entity
 * throws NullPointerException on the first field read.
 */
package com.evmelia.util;

import com.huawei.hms.support.api.entity.pay.PayReq;
import com.evmelia.entity.PayCodeEntity;

public class PayReqFactory {

    public static PayReq toPayReq(PayCodeEntity payCodeEntity) {
        PayReq req = new PayReq();
        req.amount = payCodeEntity.amount;
        req.applicationID = payCodeEntity.applicationID;
        req.requestId = payCodeEntity.requestId;
        req.merchantId = payCodeEntity.merchantId;
        req.merchantName = payCodeEntity.merchantName;
        req.productDesc = payCodeEntity.productDesc;
        req.productName = payCodeEntity.productName;
        req.sdkChannel = payCodeEntity.sdkChannel;
        req.sign = payCodeEntity.sign;
        req.url = payCodeEntity.url;
        req.serviceCatalog = payCodeEntity.serviceCatalog;
        return req;
    }
}
