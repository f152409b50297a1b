/*
 * On every call, with no caching, looks up the framework's ActivityThread class and its static
 * currentApplication method by reflection. Any reflection failure becomes an
 * IllegalStateException.
 */
package com.kk.smartlib.crypto;

import android.app.Application;

/**
 * Gives the running Application without an explicit init: it asks the framework's
 * ActivityThread for the current application on each call.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static Application getApp() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No current application", e);
        }
    }
}
