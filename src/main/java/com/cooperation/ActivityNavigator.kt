/*
 * Builds an explicit Intent that names a class in the context's own package, then starts it. Both
 * public methods share intentFor. startActivityWithExtras adds the bundle only when one is given.
 */
package com.cooperation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts activities by class name, so a module can open a screen of another module
 * without depending on its classes.
 */
object ActivityNavigator {

    fun startActivity(context: Context, className: String) {
        context.startActivity(intentFor(context, className))
    }

    /** The bundle's entries become the Intent's extras (read with getStringExtra etc.). */
    fun startActivityWithExtras(context: Context, className: String, bundle: Bundle?) {
        val intent = intentFor(context, className)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    private fun intentFor(context: Context, className: String): Intent {
        val intent = Intent().setClassName(context, className)
        // Android requires FLAG_ACTIVITY_NEW_TASK when a context that is not an Activity, such as
        // the Application, starts an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
