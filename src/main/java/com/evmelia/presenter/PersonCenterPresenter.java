/*
 * Feeds the personal-center screen. init fetches the center data, while loadUpdate, which init
 * never calls, checks the latest app version. The center data's userInfo is saved to UserPrefs
 * before the view shows it. Both requests are subscribed on the io scheduler and observed on the
 * main scheduler.
 */
package com.evmelia.presenter;

import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.entity.PersonCenterEntity;
import com.evmelia.view.PersonCenterView;
import com.fenribex.CorePresenter;
import com.fenribex.entity.UpdateEntity;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;
import com.fenribex.util.UserPrefs;

public class PersonCenterPresenter extends CorePresenter {

    private PersonCenterView view;

    public PersonCenterPresenter(Object parent, PersonCenterView view) {
        super(parent);
        this.view = view;
    }

    @Override
    public void init() {
        loadPersonCenter();
    }

    /**
     * Uses RequestMode.SUBMISSION, unlike the center request's OBTAIN. Failures reach
     * showUpdateError both from a failed result and, after the inherited handling, from
     * onErrorMessage.
     */
    public void loadUpdate() {
        SmartTvApiHolder.getApi().getLastVersion().subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<UpdateEntity>(RequestMode.SUBMISSION, this) {
                    @Override
                    public void onResult(boolean isSuccess, String message, UpdateEntity updateEntity) {
                        if (isSuccess) {
                            view.showUpdate(updateEntity);
                        } else {
                            view.showUpdateError(message);
                        }
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        super.onErrorMessage(message);
                        view.showUpdateError(message);
                    }
                });
    }

    public void loadPersonCenter() {
        SmartTvApiHolder.getApi().getPersonalCenter().subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<PersonCenterEntity>(RequestMode.OBTAIN, this) {
                    @Override
                    public void onResult(boolean isSuccess, String message, PersonCenterEntity personCenter) {
                        if (isSuccess) {
                            // Saving comes before showing, so the stored user info is already
                            // updated when the view renders the center. On failure the stored info
                            // is left untouched.
                            UserPrefs.INSTANCE.saveUserInfo(personCenter.userInfo);
                            view.showPersonCenter(personCenter);
                        } else {
                            view.showPersonCenterError(message);
                        }
                    }
                });
    }
}
