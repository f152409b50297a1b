/*
 * Probes one download with a prebuilt request and reports the outcome exactly once to a
 * ChunkCallback, on the thread that runs the task. A null call, a 206, a 200, and any other code
 * or an I/O error each map to one form of the callback.
 */
package com.kk.http.download;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a bytes=0-0 probe: 206 means ranges are supported and Content-Range carries the total;
 * 200 to an If-Range request means the file changed. A fresh clone runs each time, since a retry
 * submits the same call again.
 */
class ChunkTask implements Runnable {
    private final Call<ResponseBody> call;
    private final ChunkCallback callback;

    ChunkTask(Call<ResponseBody> call, ChunkCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (call == null) {
            // No ETag stored to check the saved chunks against: count the file as changed.
            callback.onSuccess(false, true, null, 0L);
            return;
        }
        Call<ResponseBody> probe = call.clone();
        Response<ResponseBody> response;
        try {
            response = probe.execute();
        } catch (IOException e) {
            callback.onFailure();
            return;
        }
        ResponseBody body = response.body();
        // The body is needed only for its declared length, which is -1 when unknown. Closing it at
        // once releases the connection.
        long length = body != null ? body.contentLength() : -1;
        if (body != null) {
            body.close();
        }
        if (response.code() == 206) {
            String range = response.headers().get("Content-Range");
            // The total is the text after the last '/', so "bytes 0-0/5000" gives 5000. With no
            // Content-Range header it is 0.
            long total = range != null ? Long.parseLong(range.substring(range.lastIndexOf('/') + 1).trim()) : 0;
            callback.onSuccess(true, false, response.headers().get("ETag"), total);
        } else if (response.code() == 200) {
            // Under HTTP, a server answers an If-Range request with the full file when the
            // validator no longer matches. So a 200 counts as a change only if If-Range was sent,
            // and an unknown length of -1 is reported as 0.
            boolean modified = probe.request().header("If-Range") != null;
            callback.onSuccess(false, modified, response.headers().get("ETag"), Math.max(length, 0));
        } else {
            callback.onFailure();
        }
    }
}
