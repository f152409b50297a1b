/*
 * Lazily builds one HomeApi from a Retrofit made by RetrofitFactory and returns that same instance
 * on later calls.
 */
package com.ixlaza.api;

import com.kk.smartlib.retrofit.RetrofitFactory;

public class HomeApiProvider {

	private static HomeApi service = null;

	public static HomeApi getService() {
		if (service == null) {
			service = RetrofitFactory.getRetrofit("https://tv-api.example/tv/")
					.create(HomeApi.class);
		}
		return service;
	}
}
