/*
 * Singleton over one private preferences file, fetched from the running Application on every call.
 * Writes are committed asynchronously through apply.
 */
package com.kk.tool.utils

import android.content.Context
import android.content.SharedPreferences
import com.kk.smartlib.crypto.AppUtils

/**
 * Key-value store in the application's SharedPreferences. Values keep their type
 * (Int, Long, Float, Boolean, String); other values are stored as their toString(),
 * and null removes the key. Java calls get and put as static methods.
 */
object SharedPrefs {

    private const val NAME = "shared_prefs"

    private fun prefs(): SharedPreferences =
        AppUtils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    operator fun get(key: String, def: Any?): Any? = prefs().all[key] ?: def

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = prefs().edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun clear() {
        prefs().edit().clear().apply()
    }
}
