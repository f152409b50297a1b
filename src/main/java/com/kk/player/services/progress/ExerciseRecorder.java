/*
 * Passes each kcal-per-minute reading and kcal count straight to the listener given at
 * construction.
 */
package com.kk.player.services.progress;

public class ExerciseRecorder {
    private ProgressListener target;

    public ExerciseRecorder(ProgressListener listener) {
        target = listener;
    }

    public void forward(String kcalPerMinute, int kcal) {
        target.onProgress(kcalPerMinute, kcal);
    }
}
