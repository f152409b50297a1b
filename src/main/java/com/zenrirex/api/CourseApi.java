/*
 * Retrofit interface for three course endpoints, resolved against the base URL set in
 * ApiServiceProvider; each call returns an RxJava Observable of the shared Responses wrapper.
 */
package com.zenrirex.api;

import io.reactivex.Observable;

import com.zenrirex.entity.CourseItemEntity;
import com.zenrirex.entity.OnlineResponseEntity;
import com.zenrirex.entity.ReportResponseEntity;
import com.zenrirex.entity.UpdateReportDataRequestEntity;
import com.fenribex.entity.Responses;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 课程API定义
 */

public interface CourseApi {
    /**
     * Sends both values as query-string parameters.
     */
    @GET("course/getCourseV2")
    Observable<Responses<CourseItemEntity>> getCourseItem(@Query("courseCode") String code,
                                        @Query("subjectId") String subjectId);

    @GET("subject/getVideoSubject")
    Observable<Responses<OnlineResponseEntity>> getOnlineResponse(@Query("subjectId") String subjectId);

    /**
     * The request entity is sent as the POST body instead of as query parameters.
     */
    @POST("report/saveReport")
    Observable<Responses<ReportResponseEntity>> updateReportData(@Body UpdateReportDataRequestEntity updateReportDataRequestEntity);
}
