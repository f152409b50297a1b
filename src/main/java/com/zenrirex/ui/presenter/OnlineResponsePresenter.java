/*
 * Requests a subject's online response on the IO scheduler and delivers the result on the main
 * scheduler. The subject id is stored before each request, so the last call can be repeated. A
 * result counts as loaded only when the success flag is set and an entity is present. Every other
 * outcome goes to onResponseFailed with the message the observer supplies.
 */
package com.zenrirex.ui.presenter;

import android.util.Log;

import com.zenrirex.api.ApiServiceProvider;
import com.zenrirex.entity.OnlineResponseEntity;
import com.zenrirex.ui.callback.OnlineResponseCallback;
import com.fenribex.CorePresenter;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

/**
 * Loads the online response for one subject and reports through OnlineResponseCallback.
 */
public class OnlineResponsePresenter extends CorePresenter {

  private OnlineResponseCallback callback;
  private String subjectId;

  public OnlineResponsePresenter(Object lifecycleOwner, OnlineResponseCallback callback) {
    super(lifecycleOwner);
    this.callback = callback;
  }

  @Override
  public void init() {
    // Repeats the last request; before any loadOnlineResponse call subjectId is still null.
    loadOnlineResponse(subjectId);
  }

  public void loadOnlineResponse(String subjectId) {
    // Stored first so that init() repeats this subject even if the request is still in flight.
    this.subjectId = subjectId;
    ApiServiceProvider.getService().getOnlineResponse(subjectId)
        .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
        .observeOn(AppSchedulers.INSTANCE.mainScheduler())
        .subscribe(new ResponseObserver<OnlineResponseEntity>(RequestMode.OBTAIN, this) {
          @Override
          public void onResult(boolean isSuccess, String message, OnlineResponseEntity entity) {
            if (isSuccess && entity != null) {
              Log.e("onSuccess", "");
              // The callback is never null-checked, so the presenter must be built with a non-null
              // callback.
              callback.onResponseLoaded(entity);
            } else {
              callback.onResponseFailed(message);
            }
          }
        });
  }
}
