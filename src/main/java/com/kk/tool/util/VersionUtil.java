/*
 * Looks up the app's own PackageInfo on each call, with flags 0 so no extra data is requested. It
 * returns the version name or code, with "" or 0 as fallbacks instead of exceptions.
 */
package com.kk.tool.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the installed app's version from the PackageManager.
 */
public final class VersionUtil {

    private VersionUtil() {
    }

    /** The app's versionName, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest declares none.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's versionCode, or 0 when the package info cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
