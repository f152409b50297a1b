/*
 * Shows a full-size FlameView overlay on an Activity's content or a Fragment's root view, or an
 * alert dialog, depending on a FlameParam. Callers get a Builder from Helper.with, set a tip and
 * retry listener, then call build, whose constructor attaches the overlay at once. Builder.dismiss
 * removes it later. Attaching and dismissing both assume the overlay is the container's last
 * child, so only the topmost child is ever checked or removed.
 */
package com.ixtafen.flame

import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Construction is the whole effect: init attaches the overlay, and the instance keeps no reference
 * to it.
 */
class FlameHelper<T> private constructor(flameParam: FlameParam<T>) {
    init {
        attachFlame(flameParam)
    }

    private fun attachFlame(param: FlameParam<T>) {
        val targetContent = param.content
        targetContent?.let {

            // Content that is neither an Activity nor a Fragment returns here, and nothing is
            // shown.
            val flameView = when (it) {
                is Activity -> FlameView(it)
                is Fragment -> FlameView(it.context!!)
                else -> return
            }

            when (param.state) {
                FlameState.LOADING -> {
                    // tipVisible stays null unless Builder.setTip ran, and setTip also sets it
                    // true. A plain build shows only the progress bar. After setTip("x"), the
                    // overlay shows the text and any retry handler, and the progress bar is not
                    // made visible here.
                    if (param.tipVisible != null) {
                        if (param.tipVisible!!) {
                            flameView.setTip(param.tip!!)
                            param.retryListener?.let { retry ->
                                flameView.setRetryListener(retry)
                            }
                        } else {
                            flameView.setProgress(View.VISIBLE)
                        }
                    } else {
                        flameView.setProgress(View.VISIBLE)
                    }

                    // Replace any flame view already on top of the content
                    when (it) {
                        is Activity -> {
                            // Removing first keeps repeated builds from stacking overlays, because
                            // the new view is added last, where the removal helpers look for it.
                            removeFlameViewFromActivity(it)
                            it.addContentView(
                                flameView,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                        }
                        is Fragment -> {
                            removeFlameViewFromFragment(it)
                            (it.view as ViewGroup).addView(flameView)
                        }
                    }
                }
                FlameState.DIALOG -> {
                    val activity = if (it is Activity) it else ((it as Fragment).context)!!
                    val builder = AlertDialog.Builder(activity)
                    // An empty or null tip falls back to a fixed message.
                    builder.setMessage(
                        if (TextUtils.isEmpty(param.tip)) "异常" else param.tip
                    )
                    builder.setPositiveButton("知道", DismissListener)
                    builder.create().show()
                }
            }
        }
    }

    class Builder<T> constructor(content: T) {
        private val param = FlameParam(content)
        fun setTip(tip: String): Builder<T> {
            param.tip = tip
            param.tipVisible = true
            return this
        }

        fun setRetryListener(onRetryListener: RetryListener): Builder<T> {
            param.retryListener = onRetryListener
            return this
        }

        fun build(): FlameHelper<T> {
            return FlameHelper(param)
        }

        /**
         * Works from the same content as the builder, so the builder kept after build can remove
         * the overlay.
         */
        fun dismiss() {
            param.content?.let { targetContent ->
                when (targetContent) {
                    is Activity -> {
                        removeFlameViewFromActivity(targetContent)
                    }
                    is Fragment -> {
                        removeFlameViewFromFragment(targetContent)
                    }
                }
            }
        }
    }

    /**
     * Stateless handler shared by every dialog's only button, which closes the dialog on tap.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    companion object Helper {
        fun <T> with(content: T): Builder<T> {
            return Builder(content)
        }

        private fun removeFlameViewFromActivity(activity: Activity) {
            val contentView: ViewGroup? = activity.findViewById(android.R.id.content)
            contentView?.let {
                // With no children, index -1 makes getChildAt return null, which fails the
                // FlameView check, so nothing is removed.
                val lastChild = contentView.getChildAt(contentView.childCount - 1)
                if (lastChild is FlameView) {
                    contentView.removeView(lastChild)
                }
            }

        }

        private fun removeFlameViewFromFragment(fragment: Fragment) {
            val rootView = (fragment.view as ViewGroup)
            val lastChild = rootView.getChildAt(rootView.childCount - 1)
            if (lastChild is FlameView) {
                rootView.removeView(lastChild)
            }
        }
    }
}
