/*
 * Singleton around one Retrofit, built for the base url HostManager holds when init runs. create
 * needs init to have run first, because retrofit is only set there. A later base url change takes
 * effect only after another init.
 */
package com.kk.http.client;

import android.content.Context;

import com.kk.http.core.HostManager;
import com.kk.http.core.InitCallback;
import com.kk.smartlib.retrofit.RetrofitFactory;

import retrofit2.Retrofit;

/**
 * Builds the services of the base url registered with HostManager.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private Retrofit retrofit;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, InitCallback callback) {
        retrofit = RetrofitFactory.getRetrofit(HostManager.getInstance().getBaseUrl());
        if (callback != null) {
            callback.onInitialized();
        }
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
