/*
 * Declares one Retrofit endpoint: saveReport POSTs the request entity as the body to
 * report/saveReport, relative to the base URL, and emits the wrapped response as an RxJava
 * Observable.
 */
package com.cyravia.api;

import io.reactivex.Observable;

import com.cyravia.entity.SaveReportEntity;
import com.cyravia.entity.SaveReportRequestEntity;
import com.fenribex.entity.Responses;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportService {
    @POST("report/saveReport")
    Observable<Responses<SaveReportEntity>> saveReport(@Body SaveReportRequestEntity data);
}
