package com.fenribex.request.observer;

/**
 * TaskType 的 switch 序号映射表
 */
public final class TaskTypeSwitchMap {

    /**
     * Indexed by TaskType ordinal and filled when the class loads. OBTAIN through CUSTOM map to 1
     * to 5, and any other constant stays 0.
     */
    public static final int[] $SwitchMap$com$fenribex$network$request$observer$TaskType = new int[TaskType.values().length];

    static {
        $SwitchMap$com$fenribex$network$request$observer$TaskType[TaskType.OBTAIN.ordinal()] = 1;
        $SwitchMap$com$fenribex$network$request$observer$TaskType[TaskType.PULL_UP.ordinal()] = 2;
        $SwitchMap$com$fenribex$network$request$observer$TaskType[TaskType.SUBMIT_CUSTOM.ordinal()] = 3;
        $SwitchMap$com$fenribex$network$request$observer$TaskType[TaskType.SUBMISSION.ordinal()] = 4;
        $SwitchMap$com$fenribex$network$request$observer$TaskType[TaskType.CUSTOM.ordinal()] = 5;
    }

}
