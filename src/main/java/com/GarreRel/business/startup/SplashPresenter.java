/*
 * Fetches the latest version record for SplashView. init starts the request, which runs on the I/O
 * scheduler and is delivered on the main scheduler. A ResponseObserver in OBTAIN mode, tied to
 * this presenter, unwraps the envelope. It then passes either the record to onUpdateChecked or the
 * message to onUpdateError.
 */
package com.GarreRel.business.startup;

import com.GarreRel.api.ApiClient;
import com.fenribex.CorePresenter;
import com.fenribex.entity.UpdateEntity;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

public class SplashPresenter extends CorePresenter {

    private SplashView view;

    public SplashPresenter(Object context, SplashView view) {
        super(context);
        this.view = view;
    }

    @Override
    public void init() {
        loadUpdate();
    }

    public void loadUpdate() {
        ApiClient.getInstance().fetchLatestVersion()
                .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<UpdateEntity>(RequestMode.OBTAIN, this) {
                    @Override
                    public void onResult(boolean success, String message, UpdateEntity data) {
                        if (success) {
                            // The record may be null here; onUpdateChecked treats that as up to
                            // date.
                            view.onUpdateChecked(data);
                        } else {
                            view.onUpdateError(message);
                        }
                    }
                });

    }
}
