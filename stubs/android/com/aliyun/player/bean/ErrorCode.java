package com.aliyun.player.bean;

/** Stand-in for the Aliyun player's ErrorCode. */
public enum ErrorCode {
    /**
     * Only one of the SDK's many error codes is kept.
     */
    ERROR_SERVER_POP_UNKNOWN(0x20030000);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
