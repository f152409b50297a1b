/*
 * Notified by HttpManager.init, synchronously, right after its Retrofit is built.
 */
package com.kk.http.core;

public interface InitCallback {

    void onInitialized();
}
