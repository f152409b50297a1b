/*
 * In-memory CookieJar that keeps one cookie list for every host under a single map key, so cookies
 * from any response are sent with every request. The cookies live only as long as this object.
 */
package com.kk.http.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final HashMap<String, List<Cookie>> cookieMap = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A response's cookies replace the stored ones of the same name, domain and path; the others stay.
        List<Cookie> merged = new ArrayList<>(cookies);
        // Calling loadForRequest here doesn't block, because both methods lock the same object and
        // Java locks are reentrant.
        for (Cookie stored : loadForRequest(url)) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(stored.name()) && cookie.domain().equals(stored.domain()) && cookie.path().equals(stored.path());
            }
            if (!replaced) {
                merged.add(stored);
            }
        }
        // The list is replaced as a whole, so a list returned earlier by loadForRequest is not
        // changed by this save.
        cookieMap.put("KK_HOST_COOKIES", merged);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieMap.get("KK_HOST_COOKIES");
        if (cookies == null) {
            cookies = new ArrayList<>();
        }
        return cookies;
    }
}
