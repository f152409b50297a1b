/*
 * Builds HTML in a regex pass that wraps each %…% pair in a font tag, then hands it to
 * Html.fromHtml. The overload that takes flags is chosen only on API 24 and above.
 */
package com.kk.tool.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a template into styled text: each part between a pair of '%' is shown in the
 * given colour, and the result is parsed as HTML (so "&lt;br&gt;" breaks the line).
 */
public final class HtmlTextUtils {

    private static final Pattern MARKED = Pattern.compile("%([^%]*)%");

    private HtmlTextUtils() {
    }

    /**
     * @param template text with the parts to colour between '%' signs
     * @param color    an HTML colour, e.g. "#FF4040"
     * @param flags    flags for Html.fromHtml (API 24+); ignored below API 24
     */
    public static Spanned highlight(String template, String color, int flags) {
        Matcher m = MARKED.matcher(template);
        StringBuffer html = new StringBuffer();
        // Pairs are taken left to right: "Score %90% now" with "#FF4040" becomes "Score <font
        // color='#FF4040'>90</font> now". A lone trailing '%' stays as plain text.
        while (m.find()) {
            m.appendReplacement(html,
                    Matcher.quoteReplacement("<font color='" + color + "'>" + m.group(1) + "</font>"));
        }
        m.appendTail(html);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html.toString(), flags);
        }
        return Html.fromHtml(html.toString());
    }
}
