package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng analytics. The served analytics jar needs Umeng's common SDK, which no registry here
 * serves, so it cannot run; there is no analytics service to report to, so the calls keep nothing.
 */
public final class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String event) {
    }

    public static void onEventObject(Context context, String event, Map<String, Object> params) {
    }

    public static void onKillProcess(Context context) {
    }
}
