/*
 * Fetches user info for a phone number through getPayStatus, stores it in UserPrefs on success,
 * and only then signals UserInfoView. init does nothing, so loading starts only when loadUserInfo
 * is called.
 */
package com.evmelia.presenter;

import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.view.UserInfoView;
import com.fenribex.CorePresenter;
import com.fenribex.entity.UserInfoEntity;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;
import com.fenribex.util.UserPrefs;

public class UserInfoPresenter extends CorePresenter {

    private UserInfoView view;


    public UserInfoPresenter(Object parent, UserInfoView view) {

        super(parent);
        this.view = view;
    }

    @Override
    public void init() {

    }

    /**
     * Passes a phone number where MemberPresenter passes a user id to the same endpoint.
     */
    public void loadUserInfo(String phoneNumber) {
        SmartTvApiHolder.getApi().getPayStatus(phoneNumber).subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<UserInfoEntity>(this, false) {
                    @Override
                    public void onResult(boolean b, String s, UserInfoEntity userInfoEntity) {
                        if (b) {
                            UserPrefs.INSTANCE.saveUserInfo(userInfoEntity);
                            // The view receives no entity; the fetched info is available only
                            // through what UserPrefs saved just before.
                            view.onUserInfoLoaded();
                        } else {
                            view.onUserInfoError(s);
                        }
                    }
                });
    }
}
