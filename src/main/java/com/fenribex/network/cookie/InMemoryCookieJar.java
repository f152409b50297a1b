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
     * Keyed by host. Each response's cookies are merged into that host's list.
     */
    private final HashMap<String, List<Cookie>> cookies = new HashMap<String, List<Cookie>>();

    private static final String COOKIE_HOST_SEPARATE = "KK_HOST_COOKIES";

    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookieList) {
        // A later response from the same host replaces the cookies of the same name, domain and
        // path that it sends again; the host's other cookies stay.
        List<Cookie> merged = new ArrayList<Cookie>(cookieList);
        List<Cookie> stored = cookies.get(url.host());
        if (stored != null) {
            for (Cookie old : stored) {
                boolean sentAgain = false;
                for (Cookie cookie : cookieList) {
                    sentAgain |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain()) && cookie.path().equals(old.path());
                }
                if (!sentAgain) {
                    merged.add(old);
                }
            }
        }
        cookies.put(url.host(), merged);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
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
