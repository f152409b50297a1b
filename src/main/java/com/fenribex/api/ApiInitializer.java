/*
 * Keeps one lazily created instance that registers an alternative base URL with HostManager,
 * initialises HttpManager with the context, and creates the ApiService proxy once HttpManager
 * reports it is ready.
 */
package com.fenribex.api;

import android.content.Context;

import com.kk.http.core.HostManager;
import com.kk.http.core.InitCallback;
import com.kk.http.client.HttpManager;

/**
 * API服务初始化器
 */
public class ApiInitializer {

    private ApiService service;
    private static ApiInitializer instance;

    private ApiInitializer() {

    }

    public static ApiInitializer getInstance() {
        if (instance == null) {
            instance = new ApiInitializer();
        }
        return instance;
    }

    public void init(Context context) {
        HostManager.getInstance().addBaseUrl("https://ts.example/kas/", "ALTERNATIVE");
        HttpManager.getInstance().init(context, new InitCallback() {
            @Override
            public void onInitialized() {
                // service stays null until this callback runs, so it is usable only after init has
                // been called and initialisation has finished.
                service = HttpManager.getInstance().create(ApiService.class);
            }
        });
    }

}
