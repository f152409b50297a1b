/*
 * Fetches the live class list for a LiveListView and, after a successful list, fetches the user
 * profile and stores it in UserPrefs. Each request runs on the I/O scheduler and handles its
 * result on the main scheduler. The view is held from construction, and init starts the list load.
 */
package com.syvario.presenter;

import com.kk.tool.util.ToastUtils;
import com.syvario.api.ApiClient;
import com.syvario.contract.LiveListView;
import com.syvario.entity.LiveItemEntity;
import com.fenribex.CorePresenter;
import com.fenribex.entity.UserInfoEntity;
import com.fenribex.util.UserPrefs;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

import java.util.List;

public class LiveListPresenter extends CorePresenter {

    public LiveListPresenter(Object parent, LiveListView view) {
        super(parent);
        this.listView = view;

    }

    private LiveListView listView;

    @Override
    public void init() {
        loadLiveList();
    }

    /**
     * 获取直播列表
     */
    public void loadLiveList() {
        ApiClient.getLiveService()
                .getLiveList()
                .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<List<LiveItemEntity>>(RequestMode.OBTAIN, this) {
                    @Override
                    public void onResult(boolean res, String msg, List<LiveItemEntity> response) {
                        // On success the list is shown and user info is fetched, but only if a
                        // view is attached; on failure the server message is toasted and user info
                        // is not requested.
                        if (res) {
                            if (listView != null) {
                                listView.showLiveList(response);
                                //获取用户信息
                                loadUserInfo();
                            }
                        } else {
                            ToastUtils.show(msg);
                        }

                    }
                });

    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        ApiClient.getLiveService()
                .getUserInfo()
                .subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<UserInfoEntity>(this, false) {
                    @Override
                    public void onResult(boolean res, String msg, UserInfoEntity data) {
                        // A failed reply is ignored, so UserPrefs keeps whatever it already held.
                        if (res) {
                            UserPrefs.INSTANCE.saveUserInfo(data);
                        }
                    }
                });
    }
}
