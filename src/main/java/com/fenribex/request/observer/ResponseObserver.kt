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
 * @param view Presenter对象
 * @param showLoading 是否显示加载框
 */
abstract class ResponseObserver<T>(
    private var requestMode: RequestMode?,
    private var view: BasePresenter?,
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
    /**
     * Set in onSubscribe so dispose() can cancel the upstream; stays null until then.
     */
    private var disposable: Disposable? = null

    init {
        // The loading state starts at construction, before subscription; CUSTOM mode never
        // triggers onStart.
        if (showLoading) {
            //显示正在请求对话框
            if (requestMode != RequestMode.CUSTOM) {
                view!!.onStart()
            }
        }
    }

    /**
     * Defaults showLoading to true.
     */
    constructor(mode: RequestMode?, presenter: BasePresenter?) : this(mode, presenter, true)

    /**
     * Defaults the mode to SUBMISSION.
     */
    constructor(presenter: BasePresenter?, showLoading: Boolean) : this(
        RequestMode.SUBMISSION,
        presenter,
        showLoading
    )

    override fun onNext(response: Responses<T>) {
        //请求完毕
        view!!.onFinish()

        Logger.log("----", response.success)

        // A 401 clears stored user data, keeping platform and the first-run flag. It then toasts
        // the server message and never reaches onResult.
        if (response.code == 401){
            UserPrefs.clearUserInfo()
            ToastUtils.show(response.message)

            val context = view!!.getContext()

            context?.let {
                when(context as Any){
                    is Activity->{
                        // The flag is set before navigating and never reset here, so later 401s
                        // open no second login screen.
                        if (!DebugFlags.isDebugEnabled) {
                            DebugFlags.isDebugEnabled = true
                            ActivityNavigator.startActivity(context,"com.evmelia.ui.activity.LoginActivity")
                        }
                    }
                    is Fragment->{
                        if (!DebugFlags.isDebugEnabled) {
                            DebugFlags.isDebugEnabled = true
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
            // Any code other than 200 or 401 goes through onError, with the server message as the
            // throwable's message.
            onError(Throwable(response.message))
            return
        }

        // Once the presenter is disabled, successful responses are dropped.
        if (!view!!.isEnabled()) {
            return
        }

        // A failed SUBMISSION that carries a message becomes an error with code 1000. Without a
        // message it still reaches onResult with isSuccess false.
        if (!response.success && requestMode == RequestMode.SUBMISSION && !TextUtils.isEmpty(
                response.message
            )
        ) {
            emitErrorWithMessage(response)
            view!!.onFinish()
            return
        }

        //数据处理
        onResult(
            response.success, if (TextUtils.isEmpty(response.message)) "" else response.message,
            (response.data ?: null) as T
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
        // A disabled presenter gets no callbacks; the subscription is just disposed.
        if (!view!!.isEnabled()) {
            dispose()
            return
        }
        // 获取封装后错误信息对象
        val baseResponse = ErrorHandler.toApiException(e, requestMode!!, showLoading)
        view!!.onFinish()

        when (requestMode!!) {
            RequestMode.OBTAIN -> {
                // OBTAIN, and PULL_UP with loading shown, dispatch type 0. Every other dispatched
                // error carries type 1.
                baseResponse.type = obtainType
                dispatchError(baseResponse)
            }
            //上拉加载
            RequestMode.PULL_UP -> {
                baseResponse.type = obtainType
                // A silent pull-up failure also shows its message and switches to type 1.
                if (!showLoading) {
                    baseResponse.type = errorType
                    onErrorMessage(baseResponse.message!!)
                }
                dispatchError(baseResponse)
            }
            RequestMode.SUBMIT_CUSTOM -> {
                baseResponse.type = errorType
                dispatchError(baseResponse)
            }
            // SUBMISSION and CUSTOM only show a message, and the presenter's onFailure is not
            // called. The throwable's own text wins over the mapped message.
            RequestMode.SUBMISSION -> {
                baseResponse.type = errorType
                // 提示错误信息
                if (!TextUtils.isEmpty(e.message)) {
                    onErrorMessage(e.message!!)
                } else {
                    onErrorMessage(baseResponse.message!!)
                }
            }
            RequestMode.CUSTOM -> {
                // 提示错误信息
                if (!TextUtils.isEmpty(e.message)) {
                    onErrorMessage(e.message!!)
                } else {
                    onErrorMessage(baseResponse.message!!)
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
        // Code 1000 marks an error built from a response body rather than from a thrown error.
        val baseResponse = ErrorHandler.ApiException(Throwable(), 1000)
        baseResponse.type = errorType
        baseResponse.message = response.message
        dispatchError(baseResponse)
    }

    /**
     * 分发错误 点击重新刷新
     */
    private fun dispatchError(apiException: ErrorHandler.ApiException) {
        view!!.onFailure(apiException)

    }

    /**
     * Does nothing before onSubscribe or once already disposed.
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
