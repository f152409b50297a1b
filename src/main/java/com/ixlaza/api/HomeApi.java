/*
 * Retrofit interface for two GET calls; each returns an Observable of a Responses wrapper, and
 * getSubject sends the id as the subjectId query parameter.
 */
package com.ixlaza.api;

import io.reactivex.Observable;

import com.ixlaza.Entity.HomePageEntity;
import com.ixlaza.Entity.SubjectEntity;
import com.fenribex.entity.Responses;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi {

	/**
	 * 获取首页数据
	 */
	@GET("home/getHomePage")
	Observable<Responses<HomePageEntity>> getHomePage();

	/**
	 * 获取专题信息
	 */
	@GET("subject/getSubject")
	Observable<Responses<SubjectEntity>> getSubject(@Query("subjectId") String subjectId);
}
