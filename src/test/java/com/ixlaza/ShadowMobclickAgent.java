package com.ixlaza;

import android.content.Context;
import com.umeng.analytics.MobclickAgent;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Umeng analytics needs Umeng's common SDK, which no registry here serves: its calls do nothing in these tests. */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {
    @Implementation
    protected static void onResume(Context context) {
    }

    @Implementation
    protected static void onPause(Context context) {
    }

    @Implementation
    protected static void onEvent(Context context, String event) {
    }

    @Implementation
    protected static void onEventObject(Context context, String event, Map<String, Object> values) {
    }

    @Implementation
    protected static void onKillProcess(Context context) {
    }
}
