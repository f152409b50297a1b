/*
 * Callback run when the user taps an overlay that has a retry handler.
 */
package com.ixtafen.flame

interface RetryListener {
    fun onRetry()
}
