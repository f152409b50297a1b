package com.huawei.android.hms.agent.pay.handler;

import com.huawei.hms.support.api.pay.PayResultInfo;

/**
 * Stand-in for the Huawei HMS agent's pay callback (not served by any registry here): code 0 with a result
 * means paid; any other code means the order was not paid.
 */
public interface PayHandler {
    void onResult(int code, PayResultInfo result);
}
