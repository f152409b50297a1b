/*
 * Declares the start, finish and failure hooks that a request lifecycle reports through.
 */
package com.fenribex.request.observer

import com.fenribex.network.ErrorHandler

interface ResponseCallback {
  fun onStart()
  fun onFinish()
  fun onFailure(e: ErrorHandler.ApiException)
}
