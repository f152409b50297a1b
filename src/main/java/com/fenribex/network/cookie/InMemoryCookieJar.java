package com.fenribex.network.cookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 内存Cookie存储，按主机保存Cookie，请求时只发送与目标地址匹配的Cookie
 */
public class InMemoryCookieJar implements CookieJar {

    /**
     * Keyed by host. Each response replaces that host's whole list rather than merging with it.
     */
    private final HashMap<String, List<Cookie>> cookies = new HashMap<String, List<Cookie>>();

    private static final String COOKIE_HOST_SEPARATE = "KK_HOST_COOKIES";

    public void clear() {
        cookies.clear();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookieList) {
        // A later response from the same host drops any cookie it did not send again.
        cookies.put(url.host(), cookieList);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> list = new ArrayList<Cookie>();
        // Scans every host's list, so matching relies on Cookie.matches rather than on the map
        // key.
        for (List<Cookie> stored : cookies.values()) {
            if (stored == null) {
                continue;
            }
            for (Cookie cookie : stored) {
                if (cookie.matches(url)) {
                    list.add(cookie);
                }
            }
        }
        return list;
    }
}
