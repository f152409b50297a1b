/*
 * Runs one download job over a list of files. It probes the files through ChunkPreparer and either
 * reports an error or reports completion at once. Otherwise it splits each unfinished file into
 * byte-range chunks saved through the DAO and submits one DownloadRequest per chunk to its own
 * pool. Futures are kept per URL and per chunk taskId, so cancel can interrupt them and the end of
 * the last chunk can be detected. Chunk events pass through a per-file RetryingCallback, which
 * saves progress, resubmits unfinished chunks and forwards to the shared DownloadProgressNotifier.
 */
package com.kk.http.download;

import app.database.dao.DownloadDao;
import com.kk.database.model.DownLoadEntity;
import com.kk.tool.util.DeviceUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

class DownloadTask {
    /**
     * Created in start only when work remains; scheduleEntity hands it to every RetryingCallback,
     * so it must exist before any scheduling.
     */
    private DownloadProgressNotifier progressTracker;

    private DownloadDao dao;
    private List<DownLoadEntity> entities;
    private ChunkPreparer chunkPreparer;
    private DownloadListener listener;

    private MainExecutor mainExecutor = MainExecutor.getInstance();

    private long chunkSize = 10 * 1024 * 1024;
    private ExecutorService executor;

    /**
     * Maps each URL to a map of chunk taskId to Future. Entries are removed as chunks finish or
     * are cancelled, and an empty outer map means the whole task is done.
     */
    private Map<String, Map<Integer,Future>> futures = new ConcurrentHashMap<>();

    DownloadTask(DownloadDao dao, DownloadListener listener, List<DownLoadEntity> entities, long chunkSize){
        int processors = DeviceUtils.getProcessorCount();

        this.dao = dao;
        this.chunkPreparer = new ChunkPreparer(dao);
        this.listener = listener;
        this.entities = entities;
        this.chunkSize = chunkSize;
        this.executor = Executors.newFixedThreadPool(1+processors);
    }

    /**
     * Drops the chunk's future, removes the URL's map once it is empty, and returns true only when
     * no URL has pending chunks left.
     */
    private synchronized boolean removeFuture(DownLoadEntity entity){
        Map<Integer,Future> map = futures.get(entity.url);

        if(map.isEmpty()){
           return true;
        }else{
            if(map.containsKey(entity.taskId)) map.remove(entity.taskId);
            if(map.size() == 0)futures.remove(entity.url);
            return futures.size() == 0;
        }
    }

    void start(){
        // Blocks until every file has been probed.
        List<DownLoadEntity> prepared = chunkPreparer.prepareChunks(entities);
        long total = 0;
        long done = 0;
        for(final DownLoadEntity entity:prepared){
            done += entity.downloadedBytes;
            // A size of 0 means the probe failed, so the whole task stops after reporting this one
            // file and none of the files is downloaded.
            if(entity.totalBytes == 0){
                mainExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(entity,new Throwable("文件读取失败"));
                    }
                });
                return;
            }
            total += entity.totalBytes;
        }
        // Everything is already on disk, for example two 5 MB files whose saved chunks cover all
        // 10 MB, so completion is reported without any request.
        if(done>=total){
            mainExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete();
                }
            });
            return;
        }
        progressTracker = new DownloadProgressNotifier(listener,total,done);
        // Reports the starting percentage once, for example 0.3 when 3 MB of 10 MB come from saved
        // chunks.
        progressTracker.notifyProgress();

        // Every chunk is submitted before a finished one can find the task done (removeFuture).
        synchronized (this) {
            for(DownLoadEntity entity:this.entities){
                // A file whose saved chunks already cover its whole size needs no request.
                if(entity.downloadedBytes == entity.totalBytes){
                    continue;
                }
                scheduleEntity(entity);
            }
        }
    }

    public synchronized void cancel() {
        // Stopping the pool first makes submitRequest refuse new work, including the retries
        // raised by chunks as they are being cancelled.
        executor.shutdownNow();
        if(futures.size() != 0){
            Iterator<String> keys = futures.keySet().iterator();
            while(keys.hasNext()){
                String url = keys.next();
                cancelUrl(url);
                // Also removes URLs whose chunk map was empty, which cancelUrl leaves in place.
                keys.remove();
            }
        }
    }

    private class RetryingCallback implements DownloadCallback {
        private DownloadCallback delegate;
        /**
         * One counter is shared by all chunks of a file, so the ten resubmissions are for the file
         * as a whole, not for each chunk.
         */
        private int retriesLeft = 10;

        RetryingCallback(DownloadCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        synchronized public void onProgress(long increment) {

            delegate.onProgress(increment);
        }

        @Override
        synchronized public void onComplete(DownLoadEntity entity) {
            // Progress is saved before anything is decided, so a retry or a later restart resumes
            // from the stored downloadedBytes.
            dao.update(entity);
            // A chunk reported complete but still short of its end is requested again while
            // retries remain: with start 0, end 9 and 8 bytes done, 8 <= 9, so the chunk is
            // resubmitted.
            if (retryChunk(entity, retriesLeft, this)) {
                retriesLeft -= 1;
            } else {
                // Only the chunk that empties the futures map shuts the pool down and reports
                // completion.
                if (removeFuture(entity)) {
                    executor.shutdown();
                    delegate.onComplete(entity);
                }
            }
        }

        @Override
        synchronized public void onStart(DownLoadEntity entity) {
            dao.update(entity);
        }

        @Override
        synchronized public void onError(DownLoadEntity entity, Throwable t) {
            dao.update(entity);
            if (retryChunk(entity, retriesLeft, this)) {
                retriesLeft -= 1;
            } else {
                // Errors reach the listener only once the file's retries are used up.
                if (retriesLeft <= 0) {
                    delegate.onError(entity, t);
                }
            }
        }
    }

    private void scheduleEntity(DownLoadEntity entity){
        Map<Integer, Future> futureMap = new ConcurrentHashMap<>();
        RetryingCallback chunkCallback = new RetryingCallback(progressTracker);
        // Saved chunks from an earlier run are resumed as they stand, and only the ones with bytes
        // left are requested.
        if(entity.chunks != null && entity.chunks.size()!=0){
            for(int i = 0;i<entity.chunks.size();i++){
                DownLoadEntity chunk = entity.chunks.get(i);

                // Bytes remain while startOffset + downloadedBytes <= endOffset, because endOffset
                // is inclusive: a 0-9 chunk with 10 bytes done gives 10 > 9 and is skipped.
                if(chunk.downloadedBytes + chunk.startOffset  <= chunk.endOffset){
                    DownloadRequest.Builder builder = new DownloadRequest.Builder();
                    builder.setEntity(chunk);
                    builder.setCallback(chunkCallback);
                    submitRequest(chunk, builder.build(), futureMap);
                }
            }
        }else{
            scheduleChunks(entity, 0,futureMap,chunkCallback);
        }
    }

    private void scheduleChunks(DownLoadEntity entity, long offset, Map<Integer,Future> futureMap, DownloadCallback chunkCallback){
        // A single chunk covers the whole file when chunking is off, when the file fits in one
        // chunk, or when the server does not serve ranges.
        if(chunkSize == 0 || entity.totalBytes <= chunkSize || !entity.supportsRange){
            // Inclusive range from 0 to totalBytes - 1.
            DownLoadEntity chunk = dao.insert(entity.url,0,entity.totalBytes-1,entity.totalBytes,entity.filePath,entity.etag);
            DownloadRequest.Builder builder = new DownloadRequest.Builder();
            builder.setEntity(chunk);
            builder.setCallback(chunkCallback);
            submitRequest(chunk,builder.build(), futureMap);
        }else{
            // For 25 MiB with 10 MiB chunks, the remainder is 5 MiB, giving 2 + 1 = 3 chunks:
            // 0-10485759, 10485760-20971519 and 20971520-26214399.
            long lastChunkSize = entity.totalBytes % chunkSize;
            long chunkCount = entity.totalBytes / chunkSize + (lastChunkSize == 0?0:1);
            for(int i = 0;i < chunkCount;i++){
                long start = offset + i*chunkSize;
                long end = start + chunkSize -1;
                // 最后一块不能超过文件末尾
                if(i == chunkCount -1 && end >= entity.totalBytes)end = entity.totalBytes -1;
                DownLoadEntity chunk = dao.insert(entity.url, start,end, entity.totalBytes, entity.filePath,entity.etag);
                DownloadRequest.Builder builder = new DownloadRequest.Builder();
                builder.setEntity(chunk);
                builder.setCallback(chunkCallback);
                submitRequest(chunk, builder.build(),futureMap);
            }
        }
    }

    private synchronized void submitRequest(DownLoadEntity chunk, DownloadRequest request, Map<Integer, Future> futures) {
        if (executor.isShutdown()) return; // cancelled
        futures.put(chunk.taskId, executor.submit(request));
        // The same per-file map object is stored each time, so later additions to it are visible
        // through this.futures.
        this.futures.put(chunk.url, futures);
    }

    private void cancelUrl(String url) {
        Map<Integer,Future> map = futures.get(url);
        if(map!=null && map.size()>0){

            Iterator <Integer> keys = map.keySet().iterator();
            while(keys.hasNext()){

                Future future = map.get(keys.next());
                // Passing true interrupts a chunk thread that is already running; a chunk that
                // hasn't started simply never runs.
                future.cancel(true);

                keys.remove();
            }
            futures.remove(url);
        }
    }

    private boolean retryChunk(DownLoadEntity entity, int retriesLeft, DownloadCallback callback) {
        // Retries only a chunk with bytes left, such as 0-9 with 5 bytes done, and only while the
        // caller's retriesLeft allows another attempt.
        if(entity.downloadedBytes + entity.startOffset <= entity.endOffset && retriesLeft > 0){

            DownloadRequest.Builder builder = new DownloadRequest.Builder();
            builder.setEntity(entity);
            builder.setCallback(callback);
            // Reuses the file's existing future map, so the retried chunk replaces its old future
            // under the same taskId.
            submitRequest(entity, builder.build(),futures.get(entity.url));

            return true;
        }
        return false;
    }
}
