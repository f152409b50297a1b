/*
 * Single shared holder of one base url. Each addBaseUrl overwrites the previous url, getBaseUrl
 * returns null until the first add, and both methods lock the instance.
 */
package com.kk.http.core;

/**
 * Holds the base url HttpManager builds on: the last one added (the app adds only "ALTERNATIVE").
 */
public class HostManager {
    private static final HostManager INSTANCE = new HostManager();
    private String baseUrl;

    public static HostManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addBaseUrl(String url, String name) {
        baseUrl = url;
    }

    public synchronized String getBaseUrl() {
        return baseUrl;
    }
}
