/*
 * Loads membership data and pay codes for the member screen. The userId field links the calls:
 * loadUserInfo records it, init uses it to choose between refetching that user's pay status and
 * fetching the open-member offer, and reportPaySuccess sends it with the analytics event.
 * requestPayCode picks its pay endpoint from the stored platform and the install channel. Results
 * reach MemberView through the main scheduler.
 */
package com.evmelia.presenter;

import android.text.TextUtils;

import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.entity.OpenMemberEntity;
import com.evmelia.entity.PayCodeEntity;
import com.evmelia.view.MemberView;
import com.fenribex.CorePresenter;
import com.fenribex.entity.UserInfoEntity;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;
import com.fenribex.util.EventTracker;
import com.fenribex.util.UserPrefs;

public class MemberPresenter extends CorePresenter {

    /**
     * Null until loadUserInfo receives a non-empty id, and never cleared afterwards.
     */
    private String userId;

    private MemberView view;

    public MemberPresenter(Object parent, MemberView view) {
        super(parent);
        this.view = view;
    }

    @Override
    public void init() {
        // Example: a fresh presenter has no userId, so init shows the open-member offer; after
        // loadUserInfo("42"), a later init refetches user 42 instead.
        if (!TextUtils.isEmpty(userId)) {
            loadUserInfo(userId);
        } else {
            loadOpenMember();
        }
    }

    public void loadUserInfo(String userId) {
        // An empty or null id returns early, so the previously stored userId stays as it was.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        this.userId = userId;
        SmartTvApiHolder.getApi().getPayStatus(userId).subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<UserInfoEntity>(RequestMode.OBTAIN, this) {
                    @Override
                    public void onResult(boolean b, String s, UserInfoEntity userInfo) {
                        if (b) {
                            // The info is saved before the view null check, so it is stored even
                            // when no view is attached; a failed result is dropped without any
                            // callback.
                            UserPrefs.INSTANCE.saveUserInfo(userInfo);
                            if (view != null) {
                                view.showUserInfo(userInfo);
                            }
                        }
                    }
                });
    }

    public void loadOpenMember() {
        SmartTvApiHolder.getApi().getOpenMemberInfo().subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<OpenMemberEntity>(RequestMode.OBTAIN, this) {
                    @Override
                    public void onResult(boolean status, String msg, OpenMemberEntity member) {
                        if (status) {
                            view.showOpenMember(member);
                        } else {
                            view.showMemberError(msg);
                        }
                    }
                });
    }

    /**
     * The branches are tried top to bottom and the first match wins, so the channel check outranks
     * the platform checks that follow it: a channel matching the second branch selects that
     * endpoint even if the platform matches a later one. An unmatched or null platform falls
     * through to payWechat, because each test calls equals on the constant.
     */
    public void requestPayCode(String itemId) {
        // The pay-code endpoint depends on the platform or the install channel
        ("migu".equals(UserPrefs.INSTANCE.getPlatform()) ? SmartTvApiHolder.getApi().payMigu(itemId)
                : "dangbei".equals(EventTracker.getChannel(getContext())) ? SmartTvApiHolder.getApi().payDangbei(itemId)
                : "xiaomi".equals(UserPrefs.INSTANCE.getPlatform()) ? SmartTvApiHolder.getApi().payXiaomi(itemId)
                : "huawei".equals(UserPrefs.INSTANCE.getPlatform()) ? SmartTvApiHolder.getApi().payHuawei(itemId)
                : "ali".equals(UserPrefs.INSTANCE.getPlatform()) ? SmartTvApiHolder.getApi().payAli(itemId)
                : SmartTvApiHolder.getApi().payWechat(itemId)).subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<PayCodeEntity>(RequestMode.SUBMISSION, this) {
                    @Override
                    public void onResult(boolean b, String s, PayCodeEntity payCodeEntity) {
                        if (b) {
                            view.showPayCode(payCodeEntity);
                        } else {
                            view.showPayError(s);
                        }
                    }

                    // Call errors also reach showPayError after the inherited handling, so the
                    // view hears about both failed results and failed calls.
                    @Override
                    public void onErrorMessage(String s) {
                        super.onErrorMessage(s);
                        view.showPayError(s);
                    }
                });
    }

    /**
     * Reports the paid order (the pay code whose status came back paid) to the analytics.
     */
    public void reportPaySuccess() {
        // Sends whatever userId holds at call time, which is null unless loadUserInfo ran earlier.
        EventTracker.trackEventWithParam(getContext(), "paySuccess", "keyPayCode", userId);
    }

    public void release() {

    }
}
