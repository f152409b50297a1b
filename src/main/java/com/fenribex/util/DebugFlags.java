package com.fenribex.util;

/**
 * 调试Flag类
 * 
 */
public class DebugFlags {
    /**
     * 调试模式
     */
    public static boolean isDebugEnabled;

    /**
     * 日志输出开关
     */
    public static boolean logEnabled;
}
