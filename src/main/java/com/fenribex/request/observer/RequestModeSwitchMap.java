/*
 * Static lookup that turns a RequestMode constant into a small case number, so a switch can branch
 * on CASE_BY_ORDINAL[mode.ordinal()] with fixed labels 1 to 5. The array length comes from
 * RequestMode.values(), so it always covers every constant.
 */
package com.fenribex.request.observer;

/**
 * RequestMode 的 switch 序号映射表
 */
public final class RequestModeSwitchMap {

    /**
     * Indexed by RequestMode ordinal and filled when the class loads. OBTAIN through CUSTOM map to 1
     * to 5, and any other constant stays 0.
     */
    public static final int[] CASE_BY_ORDINAL = new int[RequestMode.values().length];

    static {
        CASE_BY_ORDINAL[RequestMode.OBTAIN.ordinal()] = 1;
        CASE_BY_ORDINAL[RequestMode.PULL_UP.ordinal()] = 2;
        CASE_BY_ORDINAL[RequestMode.SUBMIT_CUSTOM.ordinal()] = 3;
        CASE_BY_ORDINAL[RequestMode.SUBMISSION.ordinal()] = 4;
        CASE_BY_ORDINAL[RequestMode.CUSTOM.ordinal()] = 5;
    }

}
