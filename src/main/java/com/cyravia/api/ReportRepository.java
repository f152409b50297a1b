/*
 * Builds the Retrofit ReportService for the smarttv report host on the first getService call and
 * returns that same instance on later calls.
 */
package com.cyravia.api;

import com.kk.smartlib.retrofit.RetrofitFactory;

public class ReportRepository {

    private static ReportService service;

    public static ReportService getService() {
        if (service == null) {
            service = RetrofitFactory.getRetrofit("https://smarttv.example/tv/").create(ReportService.class);
        }
        return service;
    }
}
