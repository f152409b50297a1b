package com.kk.tool.util;

/**
 * Java access to the store of {@link com.kk.tool.utils.SharedPrefs}.
 */
public final class SharedPrefs {

    private SharedPrefs() {
    }

    public static Object get(String key, Object def) {
        return com.kk.tool.utils.SharedPrefs.INSTANCE.get(key, def);
    }

    public static void put(String key, Object value) {
        com.kk.tool.utils.SharedPrefs.INSTANCE.put(key, value);
    }
}
