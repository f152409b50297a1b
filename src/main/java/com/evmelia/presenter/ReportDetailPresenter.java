/*
 * Loads one report by id and hands it to ReportDetailView. The last id passed to loadReportDetail
 * is kept so that init can request it again; before any such call, init requests with a null id.
 */
package com.evmelia.presenter;

import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.entity.ReportDetailEntity;
import com.evmelia.view.ReportDetailView;
import com.fenribex.CorePresenter;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

public class ReportDetailPresenter extends CorePresenter {

    private String reportId;

    private ReportDetailView view;


    public ReportDetailPresenter(Object parent, ReportDetailView view) {
        super(parent);
        this.view = view;
    }

    @Override
    public void init() {
        loadReportDetail(reportId);
    }

    public void loadReportDetail(String reportId) {
        // Stored before the request, so a later init repeats this same id.
        this.reportId = reportId;
        SmartTvApiHolder.getApi().getReportInfoById(reportId).subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<ReportDetailEntity>(RequestMode.OBTAIN, this) {
                    @Override
                    public void onResult(boolean isSuccess, String message, ReportDetailEntity reportDetailEntity) {
                        // Only success is handled: a failed result makes no view call, and the
                        // view has no error callback.
                        if (isSuccess) {
                            view.showReportDetail(reportDetailEntity);
                        }
                    }
                });
    }
}
