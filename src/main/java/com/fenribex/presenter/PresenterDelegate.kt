/*
 * Connects a BasePresenter's request lifecycle to the FlameHelper overlay on the presenter's
 * parent. Construction registers the delegate as the presenter's process listener. onStart builds
 * the overlay. onFailure with type 0 shows a tip whose retry re-initialises a CorePresenter.
 * onFinish deactivates the guard and dismisses the overlay. startLoading and finishLoading disable
 * and re-enable the presenter around a load.
 */
package com.fenribex.presenter

import android.app.Activity
import android.os.Bundle
import com.fenribex.base.BasePresenter
import com.fenribex.guard.ActiveFlag
import com.fenribex.network.ErrorHandler.ApiException
import com.fenribex.request.observer.ResponseCallback
import com.ixtafen.flame.FlameHelper
import com.ixtafen.flame.RetryListener
import com.fenribex.util.Preconditions

class PresenterDelegate(basePresenter: BasePresenter) : ResponseCallback
{
    private val presenter: BasePresenter
    // Turns inactive at onFinish and never back for this delegate.
    private val guard = ActiveFlag()

    fun getActivityBundle(activity: Activity): Bundle?
    {
        // Throws if the activity has no intent; returns null when no bundle is stored under the
        // activity's canonical class name.
        val intent = activity.intent!!
        return intent.getBundleExtra(activity.javaClass.canonicalName)
    }

    init
    {
        this.presenter = basePresenter
        this.presenter.setProcessListener(this)
    }


    override fun onStart()
    {
        FlameHelper.with(this.presenter.getParent()).build()
    }

    fun getPresenter(): BasePresenter
    {
        return presenter
    }

    fun startLoading()
    {
        Preconditions.checkNotNull(presenter)
        presenter.disable()
        guard.markTime()
    }

    fun finishLoading()
    {
        presenter.enable()
        if (guard.isActive)
        {
            Preconditions.checkNotNull(presenter)
        }
    }

    override fun onFailure(throwable: ApiException)
    {
        val type = throwable.type
        // A null or non-zero type shows nothing; for type 0 the message must be non-null or the
        // assertion below throws.
        if (type == 0)
        {
            val flame = FlameHelper.with(presenter.getParent())
            flame.setTip(throwable.message!!)
            flame.setRetryListener(object : RetryListener
            {
                override fun onRetry()
                {
                    reloadIfSupported(getPresenter())
                }
            })
            flame.build()
        }
    }

    override fun onFinish()
    {
        guard.deactivate()
        FlameHelper.with(presenter.getParent()).dismiss()
    }
}
