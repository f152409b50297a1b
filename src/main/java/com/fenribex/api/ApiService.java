package com.fenribex.api;

/**
 * 接口
 */
public interface ApiService {
}
