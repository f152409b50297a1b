/*
 * Retrofit endpoint declarations for the TV API, each returning an RxJava Observable of a
 * Responses wrapper; ApiClient builds the implementation against its base URL, so the paths here
 * are relative to it.
 */
package com.syvario.api;

import io.reactivex.Observable;

import com.syvario.entity.LiveItemEntity;
import com.syvario.entity.LiveResponseEntity;
import com.syvario.entity.ReportResponseEntity;
import com.syvario.entity.UpdateReportDataRequestEntity;
import com.fenribex.entity.NullEntity;
import com.fenribex.entity.Responses;
import com.fenribex.entity.UserInfoEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface LiveApi {

    @GET("user/getUserInfo")
    Observable<Responses<UserInfoEntity>> getUserInfo();

    @GET("live/listV3")
    Observable<Responses<List<LiveItemEntity>>> getLiveList();

    @GET("live/watchV2")
    Observable<Responses<LiveResponseEntity>> getLiveInfo(@Query("classUuid") String classUuid);

    @GET("live/watchEnd")
    Observable<Responses<NullEntity>> checkCourse();

    @GET("live/watchStatuV2")
    Observable<Responses<Boolean>> getLiveStatus(@Query("classUuid") String classUuid);

    /**
     * The request entity is serialized into the POST body by the Retrofit instance's converter.
     */
    @POST("report/saveReport")
    Observable<Responses<ReportResponseEntity>> updateReportData(@Body UpdateReportDataRequestEntity entity);

}
