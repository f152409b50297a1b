package com.fenribex.e;

/**
 * 开始/结束回调
 */
public interface CompletionCallback {

    /**
     * 开始回调
     */
    void begin();

    /**
     * 结束回调
     */
    void complete();

}
