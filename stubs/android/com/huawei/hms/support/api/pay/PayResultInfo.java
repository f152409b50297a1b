package com.huawei.hms.support.api.pay;

/**
 * Stand-in for the Huawei HMS SDK's pay result (not served by any registry here): the app only passes it on
 * to the signature check.
 */
public class PayResultInfo {
}
