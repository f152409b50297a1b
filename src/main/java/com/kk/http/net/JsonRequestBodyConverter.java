/*
 * Serialises a request object to JSON bytes with fastjson and sends them with an
 * application/octet-stream content type rather than a JSON one.
 */
package com.kk.http.net;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType mediaType = MediaType.parse("application/octet-stream");

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(mediaType,JSON.toJSONBytes(value));
    }
}
