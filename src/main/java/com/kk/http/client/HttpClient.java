/*
 * A lazily created singleton that captures the running Application when it is constructed.
 * getDownloadApi starts from the shared client of RetrofitFactory and adds an interceptor that
 * passes every outgoing url through RetrofitFactory.resolve. It then caches the resulting
 * DownloadApi, so later calls return the same instance.
 */
package com.kk.http.client;

import android.content.Context;

import com.kk.http.download.DownloadApi;
import com.kk.smartlib.crypto.AppUtils;
import com.kk.smartlib.retrofit.RetrofitFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Holds the application context and the download service.
 */
public class HttpClient {
    private static HttpClient instance;

    public Context context;
    private DownloadApi downloadApi;

    private HttpClient() {
        context = AppUtils.getApp();
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * Downloads name whole urls (@Url), so the api.host rewrite is applied to each request.
     */
    public synchronized DownloadApi getDownloadApi() {
        if (downloadApi == null) {
            Retrofit retrofit = RetrofitFactory.getRetrofit("https://tv-api.example/tv/");
            // newBuilder copies the shared client's cookie jar and logging interceptor and leaves
            // that client unchanged, so only the download service gets the url-rewriting
            // interceptor.
            OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String url = RetrofitFactory.resolve(request.url().toString());
                            return chain.proceed(request.newBuilder().url(url).build());
                        }
                    })
                    .build();
            // Rebuilding from the same Retrofit keeps its base url and its converter and call
            // adapter factories, and swaps only the client.
            downloadApi = retrofit.newBuilder().client(client).build().create(DownloadApi.class);
        }
        return downloadApi;
    }
}
