/*
 * Serialises any request value to JSON bytes with fastjson and wraps them as a request body.
 */
package com.fenribex.network.convert;

import com.alibaba.fastjson.JSON;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Json转换器
 * 
 */
public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * The body is labelled as an octet stream although its content is JSON.
     */
    private static final MediaType mediaType = MediaType.parse("application/octet-stream");

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(mediaType, JSON.toJSONBytes(value));
    }
}
