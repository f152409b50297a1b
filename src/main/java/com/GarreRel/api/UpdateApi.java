/*
 * Declares the single GET call that fetches the latest app version record, wrapped in a Responses
 * envelope and delivered as an RxJava Observable.
 */
package com.GarreRel.api;

import io.reactivex.Observable;

import com.fenribex.entity.Responses;
import com.fenribex.entity.UpdateEntity;

import retrofit2.http.GET;

public interface UpdateApi {
    @GET("version/getTheLastOneV2")
    Observable<Responses<UpdateEntity>> fetchLatestVersion();
}
