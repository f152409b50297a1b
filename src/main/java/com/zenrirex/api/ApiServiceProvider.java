/*
 * Lazily builds one CourseApi from a Retrofit instance for the course base URL, then returns that
 * same instance on every later call.
 */
package com.zenrirex.api;

import com.kk.smartlib.retrofit.RetrofitFactory;

/**
 * 课程API创建
 */

public class ApiServiceProvider {
    private static CourseApi service;

    public static CourseApi getService() {
        if (service == null) {
            service = RetrofitFactory.getRetrofit("https://tv.vendor.example/tv/").create(CourseApi.class);
        }
        return service;
    }
}
