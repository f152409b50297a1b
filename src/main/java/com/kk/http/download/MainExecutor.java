/*
 * Executor that posts every command to a Handler on the main looper. Commands run later on the
 * main thread, in the order they were submitted, even when they are submitted from the main thread
 * itself.
 */
package com.kk.http.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs on the main thread.
 */
public class MainExecutor implements Executor {
    private static final MainExecutor INSTANCE = new MainExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
