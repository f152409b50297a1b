/*
 * Adding 0.5 before the int cast truncates rounds positive results, so 10 dp at density 1.33 gives
 * 13.8 and then 13 px; dip2px only widens its int and delegates.
 */
package com.ixlaza.log;

import android.content.Context;

/**
 * dp to px from the context's display density, rounded to the nearest pixel.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dip) {
        return dp2px(context, dip);
    }
}
