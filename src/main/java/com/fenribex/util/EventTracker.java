/*
 * Wraps MobclickAgent calls for plain and one-parameter events, and resolves the channel name from
 * the app's UMENG_CHANNEL meta-data.
 */
package com.fenribex.util;

import android.content.Context;
import android.text.TextUtils;

import com.kk.tool.util.MetaDataReader;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    /**
     * 获取渠道ID
     * @param context
     * @return
     */
    public static String getChannel(Context context) {
       String channel = MetaDataReader.readMetaData(context, "UMENG_CHANNEL");
        // Null or empty meta-data falls back to "example", so the method never returns null or "".
        if(TextUtils.isEmpty(channel)){
            channel = "example";
        }
        return channel;
    }


    /**
     * 默认事件埋点
     * @param context 上下文
     * @param event 事件名称
     */
    public static void trackEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }



    /**
     * 设置带有一个参数的事件埋点
     * @param context 上下文
     * @param event 事件
     */
    public static void trackEventWithParam(Context context, String event,String param,String paramValue) {
        Map<String, Object> params = new HashMap<>();
        // The map holds exactly one entry, and a null key or value is stored as given because
        // HashMap allows both.
        params.put(param, paramValue);
        MobclickAgent.onEventObject(context,event,params);
    }
}
