/*
 * Receives the outcome of ChunkTask's probe on whichever thread runs the task.
 */
package com.kk.http.download;

/**
 * Result of the bytes=0-0 probe.
 */
interface ChunkCallback {

    void onSuccess(boolean supportsRanges, boolean modified, String eTag, Long contentLength);

    void onFailure();
}
