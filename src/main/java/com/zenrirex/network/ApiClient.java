/*
 * Builds one shared ApiClient on first request. On the first getService call it creates a
 * WeatherService proxy from the factory's Retrofit instance for a fixed base URL, then reuses it.
 */
package com.zenrirex.network;

import com.kk.smartlib.retrofit.RetrofitFactory;

public class ApiClient {
    public static ApiClient instance;
    public WeatherService service;

    private ApiClient() {

    }

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public WeatherService getService() {
        if (service == null) {
            service = RetrofitFactory.getRetrofit("https://service.example/tv/").create(WeatherService.class);
        }
        return service;
    }
}
