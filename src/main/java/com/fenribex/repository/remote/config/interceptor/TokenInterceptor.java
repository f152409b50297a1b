/*
 * OkHttp interceptor that behaves like HeaderInterceptor: intercept forwards the unmodified
 * request with chain.proceed and returns whatever the rest of the chain produces.
 */
package com.fenribex.repository.remote.config.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * RunRequests' token hook; it adds nothing, so the request goes on unchanged.
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
