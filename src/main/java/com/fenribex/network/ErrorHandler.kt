/*
 * Maps any request throwable to an ApiException that carries a numeric code and a user-facing
 * message. The code depends on the throwable's type, checked in the order below. The message is a
 * type-specific text plus a retry hint chosen from the RequestMode and key visibility. A non-empty
 * message on the original throwable replaces that text entirely.
 */
package com.fenribex.network

import android.text.TextUtils
import com.alibaba.fastjson.JSONException
import com.fenribex.request.observer.RequestMode
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException

/**
 * 异常处理
 */
object ErrorHandler
{
    private val CODE_UNAUTHORIZED = 401

    private val CODE_FORBIDDEN = 403

    private val CODE_NOT_FOUND = 404

    private val CODE_TIMEOUT = 408

    private val CODE_SERVER_ERROR = 500

    private val CODE_BAD_GATEWAY = 502

    private val CODE_SERVICE_UNAVAILABLE = 503

    private val CODE_GATEWAY_TIMEOUT = 504

    /**
     * 处理Api接口请求异常
     */
    fun toApiException(throwable: Throwable, mode: RequestMode, isKeyVisible: Boolean): ApiException
    {
        // Worked cases: OBTAIN gives the press-confirm hint. PULL_UP with the key visible also
        // gives it. PULL_UP with the key hidden falls back to modeHint, which is the plain retry
        // hint because PULL_UP is not OBTAIN. Every other mode uses modeHint.
        val modeHint = if (mode == RequestMode.OBTAIN) " \uff0c请点击确认键重试" else " \uff0c请重试"
        val retryHint = if (mode != RequestMode.PULL_UP || !isKeyVisible) modeHint else " \uff0c请点击确认键重试"

        var msg: String?
        val exception: ApiException
        // Codes assigned: HTTP 1003, ApiRuntimeException 1000, JSON 1001, connect 1002, SSL
        // handshake and NetworkException 1005, both timeout kinds 1006, anything else 1000.
        if (throwable is HttpException)
        {
            // 处理http异常
            exception = ApiException(throwable, 1003)
            val code = throwable.code()
            // Every status, listed or not, yields the same text, so only the retry hint varies
            // here.
            msg = when (code)
            {
                CODE_UNAUTHORIZED ->
                {
                    "网络错误$retryHint"
                }
                CODE_FORBIDDEN ->
                {
                    "网络错误$retryHint"
                }
                CODE_NOT_FOUND ->
                {
                    "网络错误$retryHint"
                }
                CODE_TIMEOUT ->
                {
                    "网络错误$retryHint"
                }
                CODE_GATEWAY_TIMEOUT ->
                {
                    "网络错误$retryHint"
                }
                CODE_SERVER_ERROR ->
                {
                    "网络错误$retryHint"
                }
                CODE_BAD_GATEWAY ->
                {
                    "网络错误$retryHint"
                }
                CODE_SERVICE_UNAVAILABLE ->
                {
                    "网络错误$retryHint"
                }
                else ->
                {
                    "网络错误$retryHint"
                }
            }
        }
        else if (throwable is ApiRuntimeException)
        {
            exception = ApiException(throwable, 1000)
            // Passes through the exception's own message, which stays null unless the thrower set
            // it.
            msg = throwable.message
        }
        else if (throwable is JSONException)
        {
            exception = ApiException(throwable, 1001)
            msg = "解析错误$retryHint"
        }
        else if (throwable is ConnectException)
        {
            exception = ApiException(throwable, 1002)
            msg = "连接失败$retryHint"
        }
        else if (throwable is SSLHandshakeException)
        {
            // 证书验证错误
            exception = ApiException(throwable, 1005)
            msg = "证书验证错误$retryHint"
        }
        else if (throwable is NetworkException)
        {
            exception = ApiException(throwable, 1005)
            msg = "网络错误$retryHint"
        }
        else if (throwable is TimeoutException)
        {
            exception = ApiException(throwable, 1006)
            msg = "网络链接超时$retryHint"
        }
        else if (throwable is SocketTimeoutException)
        {
            exception = ApiException(throwable, 1006)
            msg = "网络链接超时$retryHint"
        }
        else
        {
            exception = ApiException(throwable, 1000)
            msg = "加载失败$retryHint"
        }

        // Retrofit's HttpException message has the form "HTTP 404 Not Found", so for HTTP errors
        // this usually replaces the generic text with the status line.
        if (!TextUtils.isEmpty(throwable.message))
        {
            msg = throwable.message
        }
        exception.message = msg
        return exception
    }

    // Message starts null and has to be assigned after construction to show up.
    class NetworkException(var code: Int) : Exception()
    {
        override var message: String? = null
    }

    class ApiRuntimeException : RuntimeException()
    {
        var code: Int = 0
        override var message: String? = null
    }

    /**
     * 网络请求异常
     */
    class ApiException(throwable: Throwable, var code: Int) : Exception(throwable)
    {
        override var message: String? = null
        /**
         * Left null by toApiException; PresenterDelegate.onFailure shows its error overlay only
         * when this equals 0, so the caller has to set it.
         */
        var type: Int? = null
    }
}
