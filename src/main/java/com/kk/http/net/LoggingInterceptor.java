/*
 * Logs each request's URL and the response code after the call returns, and passes the response on
 * unchanged.
 */
package com.kk.http.net;

import com.kk.tool.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// OkHttp3拦截器，打印请求url和响应码
public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        if(request != null && request.url()!=null){
            // Logging happens only after proceed returns, so a request that throws is never
            // logged.
            Logger.printf("----------url:",new Object[]{request.url().toString()});
            Logger.printf("response code:",new Object[]{response.code()});
        }
        return response;
    }
}
