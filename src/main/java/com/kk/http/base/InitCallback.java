package com.kk.http.base;

/**
 * The same callback as {@link com.kk.http.core.InitCallback}, under its older name.
 */
public interface InitCallback extends com.kk.http.core.InitCallback {
}
