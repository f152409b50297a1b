/*
 * Lazily creates one Retrofit LiveApi service for the TV API base URL on first request and returns
 * that same instance afterwards.
 */
package com.syvario.api;

import com.kk.smartlib.retrofit.RetrofitFactory;

/**
 * Description : 提供 电视 api
 */
public class ApiClient {
    private static LiveApi service;

    public static LiveApi getLiveService() {
        if (service == null) {
            service = RetrofitFactory.getRetrofit("https://tv-api.example/tv/").create(LiveApi.class);
        }
        return service;
    }
}
