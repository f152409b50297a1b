/*
 * Lazily builds one Retrofit implementation of SmartTvApi on the first getApi call and returns
 * that same cached instance afterwards.
 */
package com.evmelia.api;

import com.kk.smartlib.retrofit.RetrofitFactory;

public class SmartTvApiHolder {

    private static SmartTvApi api;

    public static SmartTvApi getApi(){
        if(api == null){
            api = RetrofitFactory.getRetrofit("https://smarttv.example/tv/").create(SmartTvApi.class);
        }
        return api;
    }
}
