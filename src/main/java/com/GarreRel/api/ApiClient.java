/*
 * Lazily builds one shared UpdateApi proxy from a Retrofit instance for the TV API base address,
 * then returns that same proxy on every later call.
 */
package com.GarreRel.api;

import com.kk.smartlib.retrofit.RetrofitFactory;

public class ApiClient {
    private static UpdateApi instance;

    public static UpdateApi getInstance() {
        if (instance == null) {
            instance = RetrofitFactory.getRetrofit("https://tv-api.example/tv/").create(UpdateApi.class);
        }
        return instance;
    }
}
