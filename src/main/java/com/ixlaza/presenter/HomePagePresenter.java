/*
 * Loads the home page when the presenter is initialised: the request runs on the IO scheduler, the
 * result comes back on the main scheduler, user info is saved or cleared in UserPrefs, and the
 * view is told of success or failure.
 */
package com.ixlaza.presenter;

import com.kk.tool.util.Logger;
import com.ixlaza.Entity.HomePageEntity;
import com.ixlaza.api.HomeApiProvider;
import com.ixlaza.view.HomePageView;
import com.fenribex.CorePresenter;
import com.fenribex.entity.UserInfoEntity;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;
import com.fenribex.util.UserPrefs;

public class HomePagePresenter extends CorePresenter {

	private HomePageView view;

	public HomePagePresenter(Object parent, HomePageView view) {
		super(parent);
		this.view = view;
	}

	@Override
	public void init() {
		loadHomePage();
	}

	public void loadHomePage() {
		HomeApiProvider.getService().getHomePage().subscribeOn(AppSchedulers.INSTANCE.ioScheduler()).observeOn(AppSchedulers.INSTANCE.mainScheduler())
				.subscribe(new ResponseObserver<HomePageEntity>(RequestMode.OBTAIN, this) {
					@Override
					public void onResult(boolean isSuccess, String msg, HomePageEntity data) {
						Logger.log("hhh", isSuccess + "==" + msg + "==" + "222");

						// On success the stored user info follows the response, so a response with
						// a null userInfo removes whatever was saved earlier.
						if (isSuccess) {
							UserInfoEntity userInfo = data.userInfo;

							if (userInfo == null) {
								UserPrefs.INSTANCE.clearUserInfo();
							} else {
								UserPrefs.INSTANCE.saveUserInfo(userInfo);
							}

							// The view is called only after the prefs update, so it sees the user
							// info from this response.
							view.onHomePageLoaded(data);
						} else {
							view.onHomePageFailed();
						}
					}

					@Override
					public void onErrorMessage(String errorMsg) {
						super.onErrorMessage(errorMsg);
					}
				});
	}
}
