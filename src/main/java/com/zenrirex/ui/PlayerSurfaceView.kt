/*
 * A FrameLayout that is also a LifecycleObserver; JvmOverloads gives it the standard view
 * constructors, and it adds no members of its own.
 */
package com.zenrirex.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver

class PlayerSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver
