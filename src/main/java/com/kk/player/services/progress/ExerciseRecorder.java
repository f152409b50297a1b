package com.kk.player.services.progress;

public class ExerciseRecorder {
    private ProgressListener target;

    public ExerciseRecorder(ProgressListener listener) {
        target = listener;
    }

    public void forward(String progress, int fraction) {
        // A null listener throws here on the first forward.
        target.onProgress(progress, fraction);
    }
}
