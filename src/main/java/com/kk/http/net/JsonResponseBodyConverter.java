/*
 * Reads the whole response body as UTF-8, closes it, and parses the text with fastjson into the
 * target type. A top-level array is first wrapped as the field array of an object, so [1,2]
 * becomes {"array":[1,2]}. Any parse error is rethrown as an IOException, so Retrofit reports it
 * as a failed call.
 */
package com.kk.http.net;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.kk.smartlib.crypto.AppUtils;
import com.kk.tool.util.Logger;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.Okio;
import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String json = Okio.buffer(value.source()).readUtf8();
        // The body is closed as soon as its text is read, before parsing.
        value.close();
        // Bodies carry account data and tokens: logged by a debuggable build only.
        boolean debug = (AppUtils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debug) Log.e("convert",json);
        if(json.trim().startsWith("[")){
            // 顶层为数组时包装成对象
            json = "{\"array\":" + json + "}";
        }
        if (debug) Logger.print("convert" + json);
        try {
            if (debug) Logger.json(json);
            return JSON.parseObject(json, type);
        }catch (Exception e){
            e.printStackTrace();
            throw new IOException(e);
        }
    }
}
