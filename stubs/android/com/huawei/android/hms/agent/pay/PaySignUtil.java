package com.huawei.android.hms.agent.pay;

import com.huawei.hms.support.api.pay.PayResultInfo;

/**
 * Stand-in for the Huawei HMS agent's pay-result signature check (not served by any registry here): no HMS pay
 * service signs results here, so no result passes the check.
 */
public final class PaySignUtil {
    public static boolean checkSign(PayResultInfo result, String publicKey) {
        return false;
    }
}
