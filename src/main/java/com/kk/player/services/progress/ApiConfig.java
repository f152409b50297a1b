package com.kk.player.services.progress;

/**
 * Process-wide values, null until assigned; getUnitRecord joins suffix before prefix.
 */
public class ApiConfig {
    public static String pathSuffix;
    public static String pathPrefix;
}
