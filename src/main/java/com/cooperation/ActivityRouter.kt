package com.cooperation

import android.content.Context
import android.os.Bundle

/**
 * The same navigation as [ActivityNavigator], under another name.
 */
object ActivityRouter {

    fun startActivity(context: Context, className: String) {
        ActivityNavigator.startActivity(context, className)
    }

    fun startActivityWithExtras(context: Context, className: String, bundle: Bundle?) {
        ActivityNavigator.startActivityWithExtras(context, className, bundle)
    }
}
