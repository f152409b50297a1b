package com.kk.player.services.progress;

public interface ProgressListener {
    /**
     * The kcalPerMinute text must parse as a double, and kcal is added to the reported total.
     */
    void onProgress(String kcalPerMinute, int kcal);
}
