/*
 * Fetches the report list when init runs, or whenever loadReports is called again. It passes
 * either the list or the server's failure message to ReportListView, with the request subscribed
 * on the io scheduler and observed on the main scheduler.
 */
package com.evmelia.presenter;

import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.entity.ReportEntity;
import com.evmelia.view.ReportListView;
import com.fenribex.CorePresenter;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

import java.util.List;

public class ReportListPresenter extends CorePresenter {

    private ReportListView view;

    public ReportListPresenter(Object parent, ReportListView view) {
        super(parent);
        this.view = view;
    }

    @Override
    public void init() {
        loadReports();
    }

    public void loadReports() {
        SmartTvApiHolder.getApi().getReportList().subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<List<ReportEntity>>(RequestMode.OBTAIN, this) {
                    @Override
                    public void onResult(boolean isSuccess, String message, List<ReportEntity> reportEntities) {
                        if (isSuccess) {
                            // The list is passed as received, and an empty list still takes this
                            // success path, so the view has to handle zero reports.
                            view.showReports(reportEntities);
                        } else {
                            view.showReportError(message);
                        }
                    }
                });
    }
}
