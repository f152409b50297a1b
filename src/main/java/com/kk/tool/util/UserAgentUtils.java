/*
 * Gets a User-Agent string and sanitises it character by character. It never returns null: it
 * returns "" when no agent is found.
 */
package com.kk.tool.util;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The device's default User-Agent, usable as an HTTP header value.
 */
public final class UserAgentUtils {

    private UserAgentUtils() {
    }

    /**
     * The WebView default User-Agent, or the system "http.agent" when there is no WebView.
     * Characters not allowed in a header value are replaced with '?'.
     */
    public static String getUserAgent(Context context) {
        String ua;
        try {
            // getDefaultUserAgent can throw when no WebView implementation is available, hence the
            // fallback to the system property.
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            ua = System.getProperty("http.agent");
        }
        if (ua == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(ua.length());
        for (int i = 0; i < ua.length(); i++) {
            char c = ua.charAt(i);
            // Tab and printable ASCII are kept. Other control characters, DEL and anything above
            // it, such as 'é', become '?'.
            sb.append((c <= '\u001f' && c != '\t') || c >= '\u007f' ? '?' : c);
        }
        return sb.toString();
    }
}
