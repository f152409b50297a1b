/*
 * Adds no behaviour of its own: the constructor hands the lifecycle owner and report callback
 * straight to ReportPresenter.
 */
package com.zenrirex.ui.presenter;

import com.zenrirex.ui.callback.ReportCallback;

/**
 * The online player's presenter: it saves the played course's report through ReportPresenter.
 */
public class OnlinePlayPresenter extends ReportPresenter {

  public OnlinePlayPresenter(Object lifecycleOwner, ReportCallback callback) {
    super(lifecycleOwner, callback);
  }
}
