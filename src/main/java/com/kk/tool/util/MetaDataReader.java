/*
 * Reads one manifest meta-data value for the calling app's own package through PackageManager. It
 * returns null instead of throwing when anything is absent.
 */
package com.kk.tool.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads &lt;meta-data&gt; of the &lt;application&gt; element of the manifest.
 */
public final class MetaDataReader {

    private MetaDataReader() {
    }

    /** The value under {@code key} as a String, or null when it is missing. */
    public static String readMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(key);
            // Numbers and booleans come back as text, so an Integer 5 becomes "5".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
