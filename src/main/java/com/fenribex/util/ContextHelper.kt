package com.fenribex.util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Description:上下文工具类
 *
 */
object ContextHelper
{
    /**
     * fragment 或 activity 上下文获取
     * @param view View
     * @return 上下文
     * @param <T> View 的子类
    </T> */
    fun <T> getContext(view: T): Context?
    {
        // A Fragment with no context throws here instead of returning null. Any type other than
        // Fragment or Activity returns null.
        return if (view is Fragment)
            view.context!!
        else if (view is Activity)
            view
        else
            null
    }
}
