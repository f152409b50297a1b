package com.fenribex.e;

/**
 * 无返回响应的回调
 */
public interface ActionCallback {
    /**
     * 执行
     */
    void execute();
}
