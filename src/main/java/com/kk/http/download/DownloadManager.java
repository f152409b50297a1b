/*
 * Process-wide entry point that starts and cancels downloads by a key the caller chooses. Each
 * start builds a DownloadTask, stores it under the key and runs its start on a cached thread pool,
 * so the blocking probe and scheduling never run on the caller's thread. cancelDownload looks the
 * task up, cancels it and removes it from the map.
 */
package com.kk.http.download;

import app.database.dao.DownloadDao;
import com.kk.database.model.DownLoadEntity;
import com.kk.http.client.HttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadManager {
    private Map<String, DownloadTask> tasks;
    private ExecutorService executor;

    /**
     * Holder idiom: the instance is built on the first call to getInstance, and Java class
     * initialisation makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();
    }

    private DownloadManager() {
        DownloadDao dao = new DownloadDao(HttpClient.getInstance().context);
        executor = Executors.newCachedThreadPool();
        tasks = new ConcurrentHashMap<>();//线程安全
    }

    public static final DownloadManager getInstance() {
        return DownloadManager.SingletonHolder.INSTANCE;
    }

    public void startDownload(List<DownLoadEntity> entities, final String key, DownloadListener listener) {
        // Default chunk size of 10 MiB, that is 10 * 1024 * 1024 = 10485760 bytes.
        startDownload(entities, key, listener, 10 * 1024 * 1024);
    }

    public void startDownload(final List<DownLoadEntity> entities, final String key, final DownloadListener listener, final long chunkSize) {
        // In the map before it starts, so a cancel while its chunks are being prepared finds it.
        final DownloadTask task = new DownloadTask(new DownloadDao(HttpClient.getInstance().context), listener, entities, chunkSize);
        // A second start with the same key replaces the stored task, and a later cancel then
        // reaches only the newer task.
        tasks.put(key,task);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                task.start();
            }
        });

    }

    public void startDownload(DownLoadEntity entity, String key, DownloadListener listener) {
        List<DownLoadEntity> entities = new ArrayList<>();
        entities.add(entity);
        startDownload(entities, key, listener, 10 * 1024 * 1024);
    }

    public void cancelDownload(String id){
        if(!tasks.isEmpty()){
            if(tasks.containsKey(id)){
                final DownloadTask task = tasks.get(id);
                task.cancel();
                tasks.remove(id);
            }
        }
    }
}
