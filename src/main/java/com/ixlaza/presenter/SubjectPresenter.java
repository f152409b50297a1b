/*
 * Fetches one subject by id and hands it to a SubjectView on the main scheduler; loadSubject
 * remembers the id so init can repeat the last request.
 */
package com.ixlaza.presenter;

import com.kk.tool.util.Logger;
import com.kk.tool.util.ToastUtils;
import com.ixlaza.Entity.SubjectEntity;
import com.ixlaza.api.HomeApiProvider;
import com.ixlaza.view.SubjectView;
import com.fenribex.CorePresenter;
import com.fenribex.request.observer.RequestMode;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;

public class SubjectPresenter extends CorePresenter {

	private SubjectView view;

	public SubjectPresenter(Object parent, SubjectView view) {
		super(parent);
		this.view = view;
	}

	/**
	 * Last id passed to loadSubject; init reuses it, so it stays null until loadSubject has been
	 * called once.
	 */
	private String subjectId;

	@Override
	public void init() {
		loadSubject(subjectId);
	}

	public void loadSubject(String subjectId) {
		this.subjectId = subjectId;

		HomeApiProvider.getService().getSubject(subjectId).subscribeOn(AppSchedulers.INSTANCE.ioScheduler()).observeOn(AppSchedulers.INSTANCE.mainScheduler())
				.subscribe(new ResponseObserver<SubjectEntity>(RequestMode.OBTAIN, this) {
					@Override
					public void onResult(boolean isSuccess, String msg, SubjectEntity data) {
						Logger.log("hhh", isSuccess + "==" + msg + "==" + "222");

						if (isSuccess) {
							// The view may be null, in which case a successful result is dropped.
							if (view != null) {
								view.onSubjectLoaded(data);
							}
						} else {
							// On failure the server message is shown as a toast instead of
							// notifying the view, since SubjectView has no failure callback.
							ToastUtils.show(msg);
						}
					}
				});
	}
}
