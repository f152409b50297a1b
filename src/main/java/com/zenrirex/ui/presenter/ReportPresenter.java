/*
 * Sends a finished session's report data and reports the outcome through ReportCallback.
 * submitReport copies its arguments into an UpdateReportDataRequestEntity. It then posts that
 * entity on the IO scheduler and handles the result on the main scheduler. init() does nothing, so
 * a report is sent only by an explicit submitReport call. Transport errors reach onReportFailed
 * through the onError override, and server failures reach it through onResult.
 */
package com.zenrirex.ui.presenter;

import com.zenrirex.api.ApiServiceProvider;
import com.zenrirex.entity.ReportResponseEntity;
import com.zenrirex.entity.UpdateReportDataRequestEntity;
import com.zenrirex.ui.callback.ReportCallback;
import com.fenribex.CorePresenter;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

public class ReportPresenter extends CorePresenter {

  private ReportCallback callback;

  public ReportPresenter(Object lifecycleOwner, ReportCallback callback) {
    super(lifecycleOwner);
    this.callback = callback;
  }

  @Override
  public void init() {
  }

  /**
   * Values are copied unchanged and none are validated; duration, kcal and level go out as the
   * strings the caller formatted.
   */
  public void submitReport(String liveClassUuid,
      String courseCode,
      String duration,
      String kcal,
      String level,
      String courseName,
      int type) {
    UpdateReportDataRequestEntity requestEntity = new UpdateReportDataRequestEntity();
    requestEntity.courseCode = courseCode;
    requestEntity.liveClassUuid = liveClassUuid;
    requestEntity.duration = duration;
    requestEntity.kcal = kcal;
    requestEntity.level = level;
    requestEntity.type = type;
    requestEntity.courseName = courseName;
    ApiServiceProvider.getService().updateReportData(requestEntity)
        .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
        .observeOn(AppSchedulers.INSTANCE.mainScheduler())
        .subscribe(new ResponseObserver<ReportResponseEntity>(RequestMode.SUBMISSION, this) {
          @Override
          public void onError(Throwable e) {
            callback.onReportFailed(e.getMessage());
          }

          @Override
          public void onResult(boolean isSuccess, String message, ReportResponseEntity entity) {
            // As in the loading presenters, a successful result with no entity is treated as a
            // failure, so its id is never read from null.
            if (isSuccess && entity != null) {
              if (callback != null) {
                callback.onReportSuccess(entity.id);
              }
            } else {
              callback.onReportFailed(message);
            }
          }
        });
  }
}
