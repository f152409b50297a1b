/*
 * Adds kcalPerMinute divided by 60 to a running total on each call and shows floor(total + kcal)
 * on the view on the seventh call and every sixth after.
 */
package com.kk.player.services.progress;

import com.kk.player.services.PlaybackView;

public class RecorderCallbackAdapter implements ProgressListener {
    private int tick = 0;
    private double lastValue;
    private PlaybackView reporter;
    private double total;
    private double increment;

    public RecorderCallbackAdapter(PlaybackView view) {
        reporter = view;
    }

    @Override
    public void onProgress(String kcalPerMinute, int kcal) {
        if (kcalPerMinute == null) {
            return;
        }
        lastValue = Double.parseDouble(kcalPerMinute);
        // Example: a reading of 6 adds 0.1 per call.
        increment = lastValue / 10 / 6;
        total += increment;
        // report the accumulated value once every few samples
        if (tick == 6) {
            reporter.setProgress(Math.floor(total + kcal), increment);
            tick = 0;
        }
        tick++;
    }
}
