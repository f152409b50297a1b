/*
 * Full-screen overlay inflated from view_flame; FlameHelper's calls switch on its progress bar,
 * tip text and error icon.
 */
package com.ixtafen.flame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

class FlameView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Each access looks the child up again in the inflated layout.
     */
    private val progressBar get() = findViewById<ProgressBar>(R.id.progressBar)
    private val ivError get() = findViewById<ImageView>(R.id.ivError)
    private val tvTip get() = findViewById<TextView>(R.id.tvTip)

    init {
        // Inflating with this as root places the layout's views inside the overlay itself.
        LayoutInflater.from(context).inflate(R.layout.view_flame, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundResource(R.color.flame_bg)
        // Slightly translucent, so the content beneath stays faintly visible.
        alpha = 0.92f
    }

    fun setProgress(visibility: Int) {
        progressBar.visibility = visibility
    }

    fun setRetryListener(onRetryListener: RetryListener) {
        // Being clickable makes the overlay take taps anywhere on its area and send them to the
        // retry handler instead of the content beneath.
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        ivError.visibility = View.VISIBLE
        setOnClickListener(RetryClickListener(onRetryListener))
    }

    fun setTip(tip: String) {
        tvTip.visibility = View.VISIBLE
        tvTip.text = tip
    }

    private class RetryClickListener constructor(private val onRetryListener: RetryListener) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            onRetryListener.onRetry()
        }
    }
}
