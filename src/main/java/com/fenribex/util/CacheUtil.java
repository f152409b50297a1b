/*
 * Both public methods walk the folder tree recursively: getCacheSize sums file lengths through
 * sizeOf and scales the total into a unit, while clearCache removes each child through delete.
 */
package com.fenribex.util;

import java.io.File;
import java.util.Locale;

/**
 * Measures and empties a cache folder.
 */
public class CacheUtil {

    /**
     * The total size of the files under dir, as text such as "512B", "3.2KB", "1.5MB" or "2.1GB".
     */
    public static String getCacheSize(File dir) {
        double size = sizeOf(dir);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1572864
        // bytes gives 1536, then 1.5, shown as 1.5MB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes print as a whole number; the other units keep one decimal, and Locale.US always
        // gives a dot as the separator.
        return unit == 0 ? (long) size + units[0] : String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    /**
     * Deletes everything under dir, keeping dir itself.
     */
    public static void clearCache(String dir) {
        File[] children = new File(dir).listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    /**
     * listFiles returns null for a plain file, so that file counts its own length and ends the
     * recursion.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += sizeOf(child);
        }
        return total;
    }

    /**
     * Children are removed first, because a folder that still has entries cannot be deleted.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
