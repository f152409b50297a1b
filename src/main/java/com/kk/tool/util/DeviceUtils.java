/*
 * Reports how many processors the Java runtime can use at the moment of the call.
 */
package com.kk.tool.util;

/**
 * Facts about the device.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
