/*
 * Holds the settings the Builder fills and FlameHelper reads.
 */
package com.ixtafen.flame

class FlameParam<out T> constructor(val content: T) {
    val state: FlameState = FlameState.LOADING
    var tip: String? = ""
    var retryListener: RetryListener? = null
    var tipVisible: Boolean? = null
}
