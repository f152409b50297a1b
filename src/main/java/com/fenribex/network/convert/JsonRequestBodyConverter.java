package com.fenribex.network.convert;

import com.alibaba.fastjson.JSON;

import i.e_2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Json转换器
 * 
 */
public class JsonRequestBodyConverter<T> implements e_2<T, RequestBody> {

    /**
     * Bodies carry JSON bytes but are labelled application/octet-stream, not application/json.
     */
    private static final MediaType mediaType = MediaType.parse("application/octet-stream");

    @Override
    public RequestBody a(T value) throws IOException {
        return RequestBody.create(mediaType, JSON.toJSONBytes(value));
    }
}
