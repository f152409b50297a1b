/*
 * Sends the end-of-course report to the server and hands the outcome to a ReportCallback.
 * submitReport packs its string arguments into a SaveReportRequestEntity with type fixed at 1. It
 * runs the request on the io scheduler and delivers results on the main scheduler. The callback is
 * read from the presenter's extra, so the caller must set it with setExtra before submitting.
 */
package com.cyravia.report;

import com.cyravia.api.ReportRepository;
import com.cyravia.entity.SaveReportEntity;
import com.cyravia.entity.SaveReportRequestEntity;
import com.fenribex.base.BasePresenter;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

public class ReportPresenter extends BasePresenter {
    /**
     * onSuccess receives the saved report's id, and onFailure receives a message to show.
     */
    public interface ReportCallback {
        void onSuccess(String id);

        void onFailure(String message);
    }


    public ReportPresenter(Object tag) {
        super(tag);
    }

    public void submitReport(String courseCode,String duration,String kcal,String currentUnitNumber,String unitCount){
        SaveReportRequestEntity requestEntity=new SaveReportRequestEntity();
        requestEntity.courseCode=courseCode;
        requestEntity.duration=duration;
        requestEntity.kcal=kcal;
        requestEntity.currentUnitNumber=currentUnitNumber;
        requestEntity.unitCount=unitCount;
        // Every report is sent with type 1.
        requestEntity.type=1;
        final ReportCallback callback = (ReportCallback) getExtra();
        ReportRepository.getService().saveReport(requestEntity).subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<SaveReportEntity>(RequestMode.SUBMISSION, this) {
                    @Override
                    public void onError(Throwable e) {
                        // Any error reaching onError yields this fixed text rather than the
                        // exception's message.
                        callback.onFailure("网络提交数据失败.");
                    }
                    @Override
                    public void onResult(boolean success, String message, SaveReportEntity result) {
                        // Success passes on the saved report's id. Failure, or a success with no
                        // saved report, passes the server's message unchanged.
                        if (success && result != null) {
                            callback.onSuccess(result.getId());
                        } else {
                            callback.onFailure(message);
                        }
                    }
                });
    }

}
