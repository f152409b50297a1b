/*
 * Callbacks for a download's life; progress and percent receive the done bytes divided by the
 * total bytes.
 */
package com.kk.http.download;

import com.kk.database.model.DownLoadEntity;

public interface DownloadListener {

    void onStart();

    void onProgress(double progress);

    void onPercent(double percent);

    void onError(DownLoadEntity chunk, Throwable t);

    void onComplete();
}
