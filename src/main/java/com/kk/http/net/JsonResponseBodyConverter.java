package com.kk.http.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;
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
        Log.e("convert",json);
        if(json.trim().startsWith("[")){
            // 顶层为数组时包装成对象
            json = "{\"array\":" + json + "}";
        }
        Logger.print("convert" + json);
        try {
            Logger.json(json);
            return JSON.parseObject(json, type);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
