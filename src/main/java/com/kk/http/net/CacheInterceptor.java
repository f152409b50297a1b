/*
 * OkHttp interceptor that picks the cache or the network for every request according to
 * connectivity and sets the User-Agent. It also rewrites the response's caching headers so that
 * OkHttp's cache will store and serve the response. Connectivity is checked again after the
 * response arrives, so the header written follows the state at that moment.
 */
package com.kk.http.net;

import com.kk.http.client.HttpClient;
import com.kk.tool.util.NetworkUtils;
import com.kk.tool.util.UserAgentUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder  = chain.request().newBuilder();
        // 没网直接获取缓存
        if(!NetworkUtils.isConnected(HttpClient.getInstance().context)){
            // Offline, only the cache is consulted, and OkHttp answers with a 504 when nothing
            // suitable is cached.
            requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
        }else{
            // 有网则请求服务器
            requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        String ua = UserAgentUtils.getUserAgent(HttpClient.getInstance().context);
        requestBuilder.header("User-Agent",ua);
        Response response = chain.proceed(requestBuilder.build());
        if (NetworkUtils.isConnected(HttpClient.getInstance().context)) {
            //有网缓存时间自定义
            // 设置缓存   在有网情况下设置缓存  默认1个小时  可自行设置
            int onLineCacheTime = 60 * 60;
            // Online responses may be served from the cache for 3600 seconds.
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + onLineCacheTime)
                    .build();
        } else {
            //没网缓存时间自定义
            int offLineCacheTime = 60 * 5;//离线时缓存保存5分钟
            // Offline, a cached copy up to 300 seconds stale is accepted.
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + offLineCacheTime)
                    .build();
        }
    }
}
