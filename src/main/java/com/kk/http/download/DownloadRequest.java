/*
 * Worker for one chunk of a ranged download. It requests the missing byte range through
 * HttpClient's DownloadApi and copies the body into the shared file at the matching position.
 * Along the way it reports start, per-buffer progress, completion or error to the
 * DownloadCallback. The entity is updated in place, so downloadedBytes follows what is on disk as
 * the copy goes on. Build it through Builder with both entity and callback set, because run uses
 * both without checks.
 */
package com.kk.http.download;

import com.kk.database.model.DownLoadEntity;
import com.kk.http.client.HttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Fetches the rest of one chunk (bytes start+downloaded to end) and writes it into the file at
 * that offset. On completion downloadedBytes is the chunk's whole length.
 */
class DownloadRequest implements Runnable {
    private final DownLoadEntity entity;
    private final DownloadCallback callback;

    private DownloadRequest(Builder builder) {
        this.entity = builder.entity;
        this.callback = builder.callback;
    }

    @Override
    public void run() {
        callback.onStart(entity);
        // Resume point: with startOffset 1000, endOffset 1999 and 300 bytes saved, the request
        // asks for "bytes=1300-1999".
        long offset = entity.startOffset + entity.downloadedBytes;
        String range = "bytes=" + offset + "-" + entity.endOffset;
        try {
            Response<ResponseBody> response = HttpClient.getInstance().getDownloadApi()
                    .downloadRange(entity.url, range).execute();
            ResponseBody body = response.body();
            // A non-2xx code or a missing body becomes an IOException, so it reaches onError the
            // same way a network failure does.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + range);
            }
            if (response.code() == 200) {
                // The server sent the whole file, not the range: write it from the chunk's start.
                offset = entity.startOffset;
                entity.downloadedBytes = 0;
            }
            try (InputStream in = body.byteStream();
                 RandomAccessFile file = new RandomAccessFile(entity.filePath, "rw")) {
                // An earlier, longer version of the file is cut to this one's length.
                if (file.length() > entity.totalBytes) file.setLength(entity.totalBytes);
                file.seek(offset);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // An interrupt stops the copy with neither onComplete nor onError.
                    // downloadedBytes keeps the count written so far, so a new request for this
                    // entity resumes from there.
                    if (Thread.currentThread().isInterrupted()) {
                        return; // cancelled
                    }
                    file.write(buffer, 0, read);
                    entity.downloadedBytes += read;
                    callback.onProgress(read);
                }
            }
            // Sets the chunk's full length; for offsets 1000 to 1999 this is 1000.
            entity.downloadedBytes = entity.endOffset - entity.startOffset + 1;
            callback.onComplete(entity);
        } catch (IOException e) {
            callback.onError(entity, e);
        }
    }

    static class Builder {
        private DownLoadEntity entity;
        private DownloadCallback callback;

        Builder setEntity(DownLoadEntity entity) {
            this.entity = entity;
            return this;
        }

        Builder setCallback(DownloadCallback callback) {
            this.callback = callback;
            return this;
        }

        DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
