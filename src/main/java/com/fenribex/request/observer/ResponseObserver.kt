/*
 * Turns RxJava Responses into presenter callbacks and a typed onResult. Construction may start the
 * presenter's loading state and onNext ends it. A 401 clears stored user data and opens the login
 * screen once, any other non-200 code goes into onError, and the rest goes to onResult. onError
 * converts the throwable through ErrorHandler and, depending on requestMode, either sends it to
 * the presenter's onFailure or only reports a message through onErrorMessage. The Disposable from
 * onSubscribe is what dispose cancels.
 */
package com.fenribex.request.observer

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.cooperation.ActivityNavigator
import com.kk.tool.util.Logger
import com.kk.tool.util.ToastUtils
import com.fenribex.base.BasePresenter
import com.fenribex.entity.Responses
import com.fenribex.network.ErrorHandler
import com.fenribex.util.DebugFlags
import com.fenribex.util.UserPrefs
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Description: 请求的订阅者基类，用来处理onNext/onError的回调逻辑
 *
 * @param requestMode 请求方式
 * @param presenter Presenter对象
 * @param showLoading 是否显示加载框
 */
abstract class ResponseObserver<T>(
    private var requestMode: RequestMode?,
    private var presenter: BasePresenter?,
    private var showLoading: Boolean
) : Observer<Responses<T>> {

    /**
     * 获取数据类型
     */
    private var obtainType = 0

    /**
     * 错误类型
     */
    private val errorType = 1
    private var disposable: Disposable? = null

    /**
     * Loading starts at construction, before subscription, and CUSTOM mode never starts it;
     * presenter must be non-null whenever showLoading is true.
     */
    init {
        if (showLoading) {
            //显示正在请求对话框
            if (requestMode != RequestMode.CUSTOM) {
                presenter!!.onStart()
            }
        }
    }

    constructor(mode: RequestMode?, presenter: BasePresenter?) : this(mode, presenter, true)

    constructor(presenter: BasePresenter?, showLoading: Boolean) : this(
        RequestMode.SUBMISSION,
        presenter,
        showLoading
    )

    /**
     * onFinish runs first for every response, so loading ends even for 401 or failure codes; the
     * SUBMISSION error path below calls it again.
     */
    override fun onNext(response: Responses<T>) {
        //请求完毕
        presenter!!.onFinish()

        Logger.log("----", response.success)

        if (response.code == 401){
            UserPrefs.clearUserInfo()
            ToastUtils.show(response.message)

            val context = presenter!!.getContext()

            context?.let {
                // Only an Activity or Fragment context opens the login screen, and a detached
                // Fragment opens nothing. The shared DebugFlags.loginScreenOpen flag is set before
                // navigating, so repeated 401 responses open at most one screen.
                when(context as Any){
                    is Activity->{
                        if (!DebugFlags.loginScreenOpen) {
                            DebugFlags.loginScreenOpen = true
                            ActivityNavigator.startActivity(context,"com.evmelia.ui.activity.LoginActivity")
                        }
                    }
                    is Fragment->{
                        if (!DebugFlags.loginScreenOpen) {
                            DebugFlags.loginScreenOpen = true
                            (context as Fragment).activity?.let {
                                ActivityNavigator.startActivity(it,"com.evmelia.ui.activity.LoginActivity")
                            }
                        }
                    }
                }
            }

            return
        }

        //判断是否请求成功
        if (response.code != 200) {
            // Non-200 codes take the same per-mode handling as network failures, with
            // response.message as the throwable message.
            onError(Throwable(response.message))
            return
        }

        if (!presenter!!.isEnabled()) {
            return
        }

        // Only SUBMISSION treats success=false with a non-empty message as an error; OBTAIN with
        // success=false still reaches onResult(false, message, data).
        if (!response.success && requestMode == RequestMode.SUBMISSION && !TextUtils.isEmpty(
                response.message
            )
        ) {
            emitErrorWithMessage(response)
            presenter!!.onFinish()
            return
        }

        //数据处理
        onResult(
            response.success, if (TextUtils.isEmpty(response.message)) "" else response.message,
            response.data
        )
    }

    /**
     * Notifies the Observer that the [Observable] has finished sending push-based notifications.
     *
     *
     * The [Observable] will not call this method if it calls [.onError].
     */
    override fun onComplete() {
        dispose()
    }

    override fun onError(e: Throwable) {
        Logger.log("----22", e.message)
        // A disabled presenter cancels the stream, and neither onFinish nor any error callback
        // runs.
        if (!presenter!!.isEnabled()) {
            dispose()
            return
        }
        // 获取封装后错误信息对象
        val apiException = ErrorHandler.toApiException(e, requestMode!!, showLoading)
        presenter!!.onFinish()

        // OBTAIN gets type 0 and SUBMIT_CUSTOM gets type 1, both through onFailure. SUBMISSION and
        // CUSTOM only call onErrorMessage, and CUSTOM keeps ErrorHandler's type.
        when (requestMode!!) {
            RequestMode.OBTAIN -> {
                apiException.type = obtainType
                dispatchError(apiException)
            }
            //上拉加载
            RequestMode.PULL_UP -> {
                apiException.type = obtainType
                // With showLoading=false a PULL_UP gets type 1 plus onErrorMessage; with
                // showLoading=true it keeps type 0 and shows no message.
                if (!showLoading) {
                    apiException.type = errorType
                    onErrorMessage(apiException.message!!)
                }
                dispatchError(apiException)
            }
            RequestMode.SUBMIT_CUSTOM -> {
                apiException.type = errorType
                dispatchError(apiException)
            }
            RequestMode.SUBMISSION -> {
                apiException.type = errorType
                // 提示错误信息
                if (!TextUtils.isEmpty(e.message)) {
                    onErrorMessage(e.message!!)
                } else {
                    onErrorMessage(apiException.message!!)
                }
            }
            RequestMode.CUSTOM -> {
                // 提示错误信息
                if (!TextUtils.isEmpty(e.message)) {
                    onErrorMessage(e.message!!)
                } else {
                    onErrorMessage(apiException.message!!)
                }
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    open fun onErrorMessage(string: String) {

    }

    /**
     * 请求分发，出错时自定义的错误消息，也会被分发
     */
    private fun emitErrorWithMessage(response: Responses<T>) {
        // A synthetic exception with code 1000 and type 1 lets a rejected SUBMISSION response
        // reach onFailure carrying the server message.
        val apiException = ErrorHandler.ApiException(Throwable(), 1000)
        apiException.type = errorType
        apiException.message = response.message
        dispatchError(apiException)
    }

    /**
     * 分发错误 点击重新刷新
     */
    private fun dispatchError(apiException: ErrorHandler.ApiException) {
        presenter!!.onFailure(apiException)

    }

    /**
     * Does nothing before onSubscribe or once the stream is disposed, so repeated calls have no
     * effect.
     */
    fun dispose() {
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }

    /**
     * onResult result
     *
     * @param isSuccess 是否请求成功
     * @param message message
     * @param response response
     */
    abstract fun onResult(isSuccess: Boolean, message: String, response: T)
}
