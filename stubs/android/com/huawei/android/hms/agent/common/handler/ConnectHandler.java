package com.huawei.android.hms.agent.common.handler;

/**
 * Stand-in for the Huawei HMS agent's connect callback (not served by any registry here): rst is the result code,
 * 0 for success.
 */
public interface ConnectHandler {
    void onConnect(int rst);
}
