/*
 * Drives a live playback screen through LiveView. It loads stream info for a class, polls whether
 * playback may go on, uploads the session report and sends a course check. Each call subscribes
 * once, runs the request on the I/O scheduler and handles the result on the main scheduler.
 * successCount is the only state kept across calls, so what a pollStatus reply does depends on how
 * many earlier polls succeeded.
 */
package com.syvario.presenter;

import android.text.TextUtils;

import com.kk.tool.util.Logger;
import com.kk.tool.util.ToastUtils;
import com.syvario.api.ApiClient;
import com.syvario.contract.LiveView;
import com.syvario.entity.LiveResponseEntity;
import com.syvario.entity.ReportResponseEntity;
import com.syvario.entity.UpdateReportDataRequestEntity;
import com.fenribex.CorePresenter;
import com.fenribex.entity.NullEntity;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

public class LivePresenter extends CorePresenter {
    /**
     * Counts successful status responses, and nothing shown resets it, so the count
     * carries across every pollStatus call on this presenter.
     */
    private int successCount;
    private LiveView view;
    private String liveUuid;

    public LivePresenter(Object parent, LiveView view) {
        super(parent);
        this.view = view;
    }

    //初始化直播信息
    @Override
    public void init() {
        if (!TextUtils.isEmpty(liveUuid)) {
            loadLiveInfo(liveUuid);
        }
    }

    public void checkCourse() {
        ApiClient.getLiveService()
                .checkCourse()
                .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<NullEntity>(this, false) {
                    @Override
                    public void onResult(boolean res, String msg, NullEntity data) {

                        // Only the outcome is logged; nothing reaches the view whatever the server
                        // answers.
                        Logger.debug("eeeee" + res);
                    }
                });
    }

    /*
     加载直播信息
     */
    public void loadLiveInfo(String uuid) {
        ApiClient.getLiveService()
                .getLiveInfo(uuid)
                .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<LiveResponseEntity>(RequestMode.OBTAIN, this) {
                    @Override
                    public void onResult(boolean res, String msg, LiveResponseEntity liveInfo) {
                        // A failed load is only toasted: showLiveInfo is not called and the view
                        // gets no error callback.
                        if (res) {
                            if (view != null) {
                                view.showLiveInfo(liveInfo);
                            }
                        } else {
                            ToastUtils.show(msg);
                        }

                    }
                });
    }

    public void pollStatus(String liveId) {
        ApiClient.getLiveService()
                .getLiveStatus(liveId)
                .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<Boolean>(this, false) {
                    @Override
                    public void onResult(boolean res, String msg, Boolean entity) {
                        //成功超过三次后才回调结果，否则停止播放
                        Logger.debug("eeeee" + res);
                        // Worked case with successCount starting at 0: the first three successful
                        // replies raise it to 1, 2 and 3, and each one stops the player. The
                        // fourth raises it to 4 and forwards entity to onCheckResult, as does
                        // every later success. A failed reply stops the player without touching
                        // the count.
                        if (view != null) {
                            if (res) {
                                successCount++;
                                if (successCount > 3) {
                                    view.onCheckResult(entity);
                                } else {
                                    view.stopPlayer();
                                }
                            } else {
                                view.stopPlayer();
                            }
                        }

                    }

                    /*
                    请求出错时停止播放
                     */
                    @Override
                    public void onErrorMessage(String errorMessage) {
                        // Calling super first keeps the base observer's error handling in place
                        // before the player is stopped.
                        super.onErrorMessage(errorMessage);
                        view.stopPlayer();
                    }
                });
    }

    public void submitReport(String liveId, String courseCode, String duration, String
            kcal, String liveLevel, String courseName, int reportType) {
        // Builds the upload body from the caller's values: liveId goes into liveClassUuid and
        // reportType into type.
        UpdateReportDataRequestEntity request = new UpdateReportDataRequestEntity();
        request.courseCode = courseCode;
        request.liveClassUuid = liveId;
        request.duration = duration;
        request.kcal = kcal;
        request.level = liveLevel;
        request.type = reportType;
        request.courseName = courseName;
        ApiClient.getLiveService().updateReportData(request)
                .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<ReportResponseEntity>(RequestMode.SUBMISSION, this) {

                    //请求异常结束
                    @Override
                    public void onError(Throwable e) {
                        // A transport failure reaches onLoadError with the exception's message;
                        // LiveActivity toasts it and closes.
                        view.onLoadError(e.getMessage());
                    }

                    /*
                    请求成功解析
                     */
                    @Override
                    public void onResult(boolean res, String msg, ReportResponseEntity report) {
                        // On success the new report id goes to the view. A server-side rejection
                        // goes through onLoadError with the server message, the same way a
                        // transport failure does.
                        if (res) {
                            if (view != null) {
                                view.onReportId(report.id);
                            }
                        } else {
                            view.onLoadError(msg);
                        }

                    }
                });
    }
}
