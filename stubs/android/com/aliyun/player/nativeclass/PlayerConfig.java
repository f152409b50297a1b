package com.aliyun.player.nativeclass;

/** Stand-in for the Aliyun player's PlayerConfig: the network settings the app sets. */
public class PlayerConfig {
    /**
     * Only two of the SDK's many config fields are kept.
     */
    public int mNetworkTimeout;
    public int mNetworkRetryCount;
}
