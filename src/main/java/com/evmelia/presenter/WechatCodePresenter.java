/*
 * Runs a QR-code login. init fetches a login code and QR-code URL for WechatCodeView to show.
 * loginWithToken checks a token's login status and, on success, replaces the stored session and
 * user info before reporting the login. stop delegates to the inherited disable.
 */
package com.evmelia.presenter;

import com.kk.tool.util.Logger;
import com.kk.tool.utils.SharedPrefs;
import com.kk.tool.util.ToastUtils;
import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.entity.ScanCodeEntity;
import com.evmelia.view.WechatCodeView;
import com.fenribex.CorePresenter;
import com.fenribex.entity.UserInfoEntity;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;
import com.fenribex.util.UserPrefs;

public class WechatCodePresenter extends CorePresenter {

    private WechatCodeView view;

    public WechatCodePresenter(Object parent, WechatCodeView view) {
        super(parent);
        this.view = view;
    }

    @Override
    public void init() {
        loadWechatCode();
    }

    public void loadWechatCode() {
        SmartTvApiHolder.getApi().getLoginCode().subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<ScanCodeEntity>(RequestMode.OBTAIN, this) {
                    @Override
                    public void onResult(boolean isSuccess, String message, ScanCodeEntity scanCode) {
                       Logger.debug("dsdddd"+isSuccess+"----"+message);
                        // On failure the server message goes straight to a toast rather than to
                        // the view, which has no error callback.
                        if (isSuccess) {
                            view.showWechatCode(scanCode.wechatCode,scanCode.wechatQRCodeUrl);
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    public void loginWithToken(String token) {
        SmartTvApiHolder.getApi().getLoginStatus(token).subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<UserInfoEntity>(this, false) {
                    @Override
                    public void onResult(boolean isSuccess, String message, UserInfoEntity userInfo) {
                        // A failed result or a null body makes no call at all, leaving the stored
                        // session and user info unchanged.
                        if (isSuccess && userInfo != null) {
                            // Old user info is cleared first, then the session token and a fixed
                            // domain are written to SharedPrefs, and then the new info is saved.
                            // Clearing before these writes keeps the clear from removing the new
                            // values.
                            UserPrefs.INSTANCE.clearUserInfo();
                            SharedPrefs.put("SESSION", userInfo.SESSION);
                            SharedPrefs.put("DOMAIN", "api.service.example");
                            UserPrefs.INSTANCE.saveUserInfo(userInfo);
                            view.onLoginSuccess();
                        }
                    }
                });
    }

    public void stop() {
        disable();
    }
}
