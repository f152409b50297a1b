/*
 * Holds a parent object and the Context that ContextHelper derives from it. As a ResponseCallback,
 * it forwards onStart, onFinish and onFailure to an optional process listener and does nothing
 * while none is set. The enabled flag is only stored for callers to read, and setting a listener
 * turns it back on.
 */
package com.fenribex.base

import android.content.Context
import com.fenribex.network.ErrorHandler
import com.fenribex.request.observer.ResponseCallback
import com.fenribex.util.ContextHelper

abstract class BasePresenter(mParent: Any) : ResponseCallback {

    private val parent: Any
    private var processListener: ResponseCallback? = null
    private var enabled = true
    private val context: Context?
    private var extra: Any? = null

    init {
        parent = mParent
        context = ContextHelper.getContext(mParent)
    }

    fun setProcessListener(callback: ResponseCallback) {
        this.processListener = callback
        enabled = true
    }

    override fun onStart() {
        if (processListener != null)
            processListener!!.onStart()
    }

    override fun onFinish() {
        if (processListener != null)
            processListener!!.onFinish()
    }

    override fun onFailure(ex: ErrorHandler.ApiException) {
        if (processListener != null)
            processListener!!.onFailure(ex)
    }

    /**
     * A null argument is ignored, so an earlier extra stays in place.
     */
    fun <T> setExtra(extra: T) {
        if (extra != null) {
            this.extra = extra
        }
    }

    fun getExtra() = extra

    fun getContext() = context

    fun getParent() = parent


    fun isEnabled(): Boolean {
        return enabled
    }

    fun disable() {
        enabled = false
    }

    fun enable() {
        enabled = true
    }
}
