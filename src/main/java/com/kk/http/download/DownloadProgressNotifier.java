/*
 * Turns chunk events from many download threads into listener calls on the main executor, summing
 * byte increments into one overall fraction. All methods are synchronized, so only one thread
 * updates doneBytes at a time. Start, percent and error are each reported at most once per
 * notifier, while progress is reported on every increment and complete on every call.
 */
package com.kk.http.download;

import com.kk.database.model.DownLoadEntity;

public class DownloadProgressNotifier implements DownloadCallback {
    long totalBytes;
    long doneBytes;
    private MainExecutor executor = MainExecutor.getInstance();
    private DownloadListener listener;
    private boolean progressNotified, startNotified, errorNotified;

    public DownloadProgressNotifier(DownloadListener listener, long totalBytes, long doneBytes) {
        this.listener = listener;
        this.totalBytes = totalBytes;
        this.doneBytes = doneBytes;
    }

    @Override
    synchronized public void onComplete(DownLoadEntity chunk) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete();
            }
        });
    }

    synchronized public void notifyProgress() {
        if (!progressNotified) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Fraction of the whole: 5 MiB done of 20 MiB gives 0.25. totalBytes is above
                    // 0 here because DownloadTask returns before creating a notifier when any size
                    // is 0.
                    listener.onPercent(doneBytes / (double) totalBytes);
                }
            });
        }

        progressNotified = true;
    }

    @Override
    synchronized public void onStart(DownLoadEntity chunk) {
        if (!startNotified) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });
        }

        startNotified = true;
    }

    @Override
    synchronized public void onProgress(long increment) {
        doneBytes += increment;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // doneBytes is read when the runnable runs, not when it is posted, so several
                // queued updates may report the same latest value.
                listener.onProgress(doneBytes / (double) totalBytes);
            }
        });
    }

    @Override
    synchronized public void onError(final DownLoadEntity chunk, final Throwable t) {
        // Only the first error reaches the listener; later chunk failures are dropped.
        if (!errorNotified) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onError(chunk,t);
                }
            });
        }
        errorNotified = true;
    }
}
