package com.aliott.agileplugin.redirect;

/**
 * Stand-in for the AliOTT plug-in host's redirect of Activity calls (not served by any registry here): a plug-in
 * asks the host to request permissions or set its result for it; outside the host the activity does it itself.
 */
public final class Activity {
    public static void requestPermissions(android.app.Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void setResult(android.app.Activity activity, int resultCode) {
        activity.setResult(resultCode);
    }
}
