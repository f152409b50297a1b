/*
 * Builds and caches Retrofit instances keyed by the resolved base url, all with JSON conversion
 * and RxJava2 call adapters. They share one lazily built client that has a CookieStore and a
 * logging interceptor. resolve runs before the lookup, so two base urls that resolve to the same
 * address share one instance. getRetrofit is synchronized on the class, and that lock also covers
 * the cache map and client(), which is called only from getRetrofit.
 */
package com.kk.smartlib.retrofit;

import com.kk.http.net.CookieStore;
import com.kk.http.net.JsonConverterFactory;
import com.kk.http.net.LoggingInterceptor;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds one Retrofit per base URL, all sharing one OkHttpClient (and so one cookie store).
 * When the system property {@code api.host} is set, base URLs are pointed at it (see {@link #resolve}).
 */
public final class RetrofitFactory {

    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();
    private static OkHttpClient client;

    private RetrofitFactory() {
    }

    public static synchronized Retrofit getRetrofit(String baseUrl) {
        String url = resolve(baseUrl);
        Retrofit retrofit = RETROFITS.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client())
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            RETROFITS.put(url, retrofit);
        }
        return retrofit;
    }

    /**
     * Replaces the scheme, host and port of {@code url} with those of the system property
     * {@code api.host}, keeping path and query. Returns {@code url} unchanged when the property
     * is unset or either value is not an http(s) URL.
     */
    public static String resolve(String url) {
        String apiHost = System.getProperty("api.host");
        if (url == null || apiHost == null || apiHost.trim().isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl host = HttpUrl.parse(apiHost.trim());
        if (host == null) {
            host = HttpUrl.parse("http://" + apiHost.trim());
        }
        if (target == null || host == null) {
            return url;
        }
        return target.newBuilder()
                .scheme(host.scheme())
                .host(host.host())
                .port(host.port())
                .build()
                .toString();
    }

    private static OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cookieJar(new CookieStore())
                    .addInterceptor(new LoggingInterceptor())
                    .build();
        }
        return client;
    }
}
