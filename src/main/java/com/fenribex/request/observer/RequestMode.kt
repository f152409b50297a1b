package com.fenribex.request.observer

/**
 * 请求
 */
enum class RequestMode {
    /**
     * 获取数据
     */
    OBTAIN,

    /**
     * 提交数据
     */
    SUBMISSION,

    /**
     * 提交自定义数据
     */
    SUBMIT_CUSTOM,

    /**
     * 上拉加载
     */
    PULL_UP,

    /**
     * 自定义
     */
    CUSTOM
}
