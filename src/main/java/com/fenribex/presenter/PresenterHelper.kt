/*
 * Re-runs init on a CorePresenter and ignores any other BasePresenter.
 */
@file:JvmName("PresenterHelper")

package com.fenribex.presenter

import com.fenribex.CorePresenter
import com.fenribex.base.BasePresenter

fun reloadIfSupported(basePresenter: BasePresenter)
{
    if (basePresenter is CorePresenter)
    {
        basePresenter.init()
    }
}
