package com.fenribex.network.convert;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.kk.smartlib.crypto.AppUtils;

import retrofit2.Converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

/**
 * Json转换器
 * 
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        // Reads the whole body into memory as UTF-8 before parsing.
        BufferedSource buffer = Okio.buffer(body.source());
        String responseContent = buffer.readUtf8();
        body.close();
        // 顶层为数组时包装成对象，便于按对象解析
        if (responseContent.trim().startsWith("[")) {
            // Example: [1,2] becomes {"array":[1,2]}, so the target type needs an "array" field.
            responseContent = "{\"array\":" + responseContent + "}";
        }
        try {
            // Bodies carry account data and tokens: logged by a debuggable build only.
            if ((AppUtils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) Log.e("-----------", responseContent);
            return JSON.parseObject(responseContent, type);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure reaches the caller as an error, not as a null body.
            throw new IOException(e);
        }
    }

}
