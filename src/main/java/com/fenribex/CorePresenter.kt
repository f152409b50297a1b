/*
 * A BasePresenter whose subclasses must supply an init() step.
 */
package com.fenribex

import com.fenribex.base.BasePresenter

abstract class CorePresenter(mParent: Any) : BasePresenter(mParent) {

    abstract fun init()
}
