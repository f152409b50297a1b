/*
 * Per-instance click debounce timed with elapsedRealtime, which a wall-clock change does not move;
 * subclasses put their action in onSafeClick.
 */
package com.kk.tool.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming within {@link #MIN_INTERVAL_MS} of the
 * last accepted one, so a double press does not run the action twice.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 500;

    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // lastClick of 0 means no click has been accepted yet. Dropped clicks don't move the
        // window, so clicks at 1000, 1300 and 1600 ms run at 1000 and 1600.
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onSafeClick(v);
    }

    protected abstract void onSafeClick(View v);
}
