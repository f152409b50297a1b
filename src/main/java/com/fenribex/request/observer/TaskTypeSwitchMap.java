package com.fenribex.request.observer;

/**
 * TaskType 的 switch 序号映射表
 */
public final class TaskTypeSwitchMap {

    /**
     * Indexed by TaskType ordinal and filled when the class loads. OBTAIN through CUSTOM map to 1
     * to 5, and any other constant stays 0.
     */
    public static final int[] $SwitchMap$com$fenribex$network$request$observer$TaskType = new int[RequestMode.values().length];

    static {
        $SwitchMap$com$fenribex$network$request$observer$TaskType[RequestMode.OBTAIN.ordinal()] = 1;
        $SwitchMap$com$fenribex$network$request$observer$TaskType[RequestMode.PULL_UP.ordinal()] = 2;
        $SwitchMap$com$fenribex$network$request$observer$TaskType[RequestMode.SUBMIT_CUSTOM.ordinal()] = 3;
        $SwitchMap$com$fenribex$network$request$observer$TaskType[RequestMode.SUBMISSION.ordinal()] = 4;
        $SwitchMap$com$fenribex$network$request$observer$TaskType[RequestMode.CUSTOM.ordinal()] = 5;
    }

}
