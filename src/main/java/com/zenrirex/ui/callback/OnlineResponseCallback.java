/*
 * Receives an online response request's result: the loaded entity, or an error message.
 */
package com.zenrirex.ui.callback;

import com.zenrirex.entity.OnlineResponseEntity;

public interface OnlineResponseCallback {
  void onResponseLoaded(OnlineResponseEntity onlineResponseEntity);
  void onResponseFailed(String error);
}
