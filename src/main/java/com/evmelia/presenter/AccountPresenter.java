/*
 * Drives the phone-binding flow: sendVerifyCode asks the server to send a code to the phone, and
 * bindAccount submits the phone together with that code. Each request is subscribed on the
 * scheduler from ioScheduler() and observed on the one from mainScheduler(). Its outcome reaches
 * the AccountView as a success or error callback, and errors carry the server message.
 */
package com.evmelia.presenter;

import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.view.AccountView;
import com.fenribex.CorePresenter;
import com.fenribex.entity.NullEntity;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

public class AccountPresenter extends CorePresenter {

    private AccountView view;

    public AccountPresenter(Object parent, AccountView view) {
        super(parent);
        this.view = view;
    }

    @Override
    public void init() {

    }

    public void sendVerifyCode(String phone) {
        SmartTvApiHolder.getApi().sendVerificationCode(phone).subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<NullEntity>(this, false) {
                    @Override
                    public void onResult(boolean isSuccess, String message, NullEntity nullEntity) {
                        // A code counts as sent only if the call succeeded and a body came back,
                        // so a success with a null body is reported through onCodeError.
                        if (isSuccess && nullEntity != null) {
                            view.onCodeSent();
                        } else {
                            view.onCodeError(message);
                        }
                    }
                });
    }

    public void bindAccount(String phone, String vcode) {
        SmartTvApiHolder.getApi().bindPhoneNumber(phone, vcode).subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<NullEntity>(this, false) {
                    @Override
                    public void onResult(boolean isSuccess, String message, NullEntity nullEntity) {
                        // Unlike sendVerifyCode, binding checks only the success flag, so a null
                        // body still counts as bound.
                        if (isSuccess) {
                            view.onBindSuccess();
                        } else {
                            view.onBindError(message);
                        }
                    }
                });
    }
}
