/*
 * Before any bytes are fetched, asks the server about each file with a one-byte range request. It
 * fills in the file's total size, ETag and range support, and how much of the file earlier saved
 * chunks already cover. prepareChunks submits one fetch per entity to its own thread pool, waits
 * until every ChunkFetchCallback has reported through onChunkDone, then shuts the pool down, so an
 * instance serves one call. Saved chunks come from the DAO by URL and are dropped, in memory and
 * in the database, whenever they can't be matched to the current file.
 */
package com.kk.http.download;

import android.text.TextUtils;

import app.database.dao.DownloadDao;
import com.kk.database.model.DownLoadEntity;
import com.kk.http.client.HttpClient;
import com.kk.tool.util.DeviceUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import retrofit2.Call;

class ChunkPreparer {
    /**
     * Number of entities whose probe has ended, either in success or after the last retry. It is
     * touched only through the synchronized onChunkDone and getFinishedCount, so the pool threads
     * and the waiting thread see the same value.
     */
    private int finishedCount;
    private ExecutorService executor = Executors.newFixedThreadPool(1 + DeviceUtils.getProcessorCount());
    private DownloadDao dao;

    ChunkPreparer(DownloadDao dao) {
        this.dao = dao;
    }

    private synchronized void onChunkDone() {
        finishedCount += 1;
    }

    List<DownLoadEntity> prepareChunks(List<DownLoadEntity> entities) {

        for (DownLoadEntity entity : entities) {
            // Reset because progress is summed again from the saved chunks when the probe
            // succeeds.
            entity.downloadedBytes = 0;
            Call<ResponseBody> call = null;

            List<DownLoadEntity> chunks = dao.queryByUrl(entity.url);
            if (chunks.size() >0) {
                entity.chunks = chunks;
                String eTag = chunks.get(0).etag;
                if (!TextUtils.isEmpty(eTag)) {
                    // Under HTTP, If-Range makes the server honour this one-byte range only while
                    // the stored ETag still matches; for a changed file it sends a full response
                    // instead.
                    String range = "bytes=" + 0 + "-" + 0;
                    call = HttpClient.getInstance().getDownloadApi().downloadFromOffsetIfRange(entity.url, eTag, range);
                } else {
                    // No ETag stored to check the saved chunks against: count the file as changed.
                    entity.chunks = null;
                    dao.deleteByUrl(entity.url);
                    call = HttpClient.getInstance().getDownloadApi().downloadFromOffset(entity.url, "bytes=0-0");
                }
            } else {
                // No saved chunks: asks for byte 0 only instead of the whole body.
                call = HttpClient.getInstance().getDownloadApi().downloadFromOffset(entity.url, "bytes=0-0");
            }
            submitFetch(call, new ChunkFetchCallback(entity, call));
        }

        // 等待所有文件信息获取完成
        while (!executor.isShutdown() && getFinishedCount() != entities.size())
            ;
        executor.shutdown();

        return entities;
    }

    private void submitFetch(Call<ResponseBody> call, ChunkCallback callback) {
        ChunkTask task = new ChunkTask(call, callback);
        executor.submit(task);
    }

    private synchronized int getFinishedCount() {
        return finishedCount;
    }

    private class ChunkFetchCallback implements ChunkCallback {

        private DownLoadEntity entity;
        private Call<ResponseBody> responseCall;
        /**
         * Resubmissions allowed after failures, so one probe runs at most four times.
         */
        int retryCount = 3;

        public ChunkFetchCallback(DownLoadEntity entity, Call<ResponseBody> responseCall) {
            this.entity = entity;
            this.responseCall = responseCall;
        }

        @Override
        public void onSuccess(boolean supportsRanges, boolean modified, String eTag, Long contentLength) {
            entity.totalBytes = contentLength;
            entity.etag = eTag;
            entity.supportsRange = supportsRanges;

            // A changed file makes the saved chunks useless, so they are removed and the file will
            // be split afresh.
            if (modified) {
                entity.chunks = null;
                dao.deleteByUrl(entity.url);
            } else if (entity.chunks != null) {
                // Saved chunks count only if the target file still exists; their downloadedBytes
                // are summed, so chunks with 4 MB and 6 MB done give 10 MB.
                File file = new File(entity.filePath);
                if (file.exists()) {
                    for (DownLoadEntity chunk : entity.chunks) {
                        entity.downloadedBytes += chunk.downloadedBytes;
                    }
                } else {
                    entity.chunks = null;
                    dao.deleteByUrl(entity.url);
                }
            }
            onChunkDone();
        }

        @Override
        public void onFailure() {
            // Once the retries are used up, the entity is counted as finished with totalBytes
            // still 0, which DownloadTask.start reports as an error. The pool is stopped so no
            // further probes run.
            if (retryCount <= 0) {
                onChunkDone();

                if (!executor.isShutdown()) {
                    executor.shutdownNow();
                }
            } else {
                retryCount--;
                // Resubmits with this same callback, so retryCount carries across attempts.
                submitFetch(responseCall, this);
            }
        }
    }
}
