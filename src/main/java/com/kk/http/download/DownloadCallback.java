/*
 * Events from one DownloadRequest run, delivered on its thread; onProgress receives the count of
 * bytes just written.
 */
package com.kk.http.download;

import com.kk.database.model.DownLoadEntity;

public interface DownloadCallback {

    void onStart(DownLoadEntity chunk);

    void onProgress(long increment);

    void onComplete(DownLoadEntity chunk);

    void onError(DownLoadEntity chunk, Throwable t);
}
