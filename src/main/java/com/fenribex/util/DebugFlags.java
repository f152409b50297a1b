package com.fenribex.util;

/**
 * 调试Flag类
 * 
 */
public class DebugFlags {
    /**
     * True while the login screen that a 401 reply opened is up, so later 401s open no second one.
     */
    public static boolean loginScreenOpen;

    /**
     * 日志输出开关
     */
    public static boolean logEnabled;
}
