package com.fenribex.network.convert;

import i.e_2;
import i.n;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Json转换器Factory
 * 
 */
public class JsonConverterFactory extends e_2.a_2 {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    /**
     * Returns the same JSON converter for every response type and never declines one.
     */
    @Override
    public e_2<ResponseBody, ?> a(Type type, Annotation[] annotations, n retrofit) {
        return new JsonResponseBodyConverter<Object>(type);
    }

    /**
     * Requests are serialized from the runtime value, so this converter needs no type.
     */
    @Override
    public e_2<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, n retrofit) {
        return new JsonRequestBodyConverter<Object>();
    }
}
