package com.kk.tool.util;

import android.text.Spanned;

/**
 * Same as {@link HtmlTextUtils#highlight(String, String, int)}.
 */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    public static Spanned format(String template, String color, int flags) {
        return HtmlTextUtils.highlight(template, color, flags);
    }
}
