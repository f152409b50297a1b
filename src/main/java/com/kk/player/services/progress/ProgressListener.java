package com.kk.player.services.progress;

public interface ProgressListener {
    /**
     * The progress text must parse as a double, and fraction is added to the reported total.
     */
    void onProgress(String progress, int fraction);
}
