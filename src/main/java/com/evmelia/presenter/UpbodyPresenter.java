/*
 * Submits the user's gender, height and weight in one UpbodyRequestEntity and tells UpbodyView the
 * outcome. A success also sets the addBodyInfo flag in UserPrefs. init does nothing, so nothing is
 * sent until submitBodyInfo is called.
 */
package com.evmelia.presenter;

import com.evmelia.api.SmartTvApiHolder;
import com.evmelia.entity.UpbodyRequestEntity;
import com.evmelia.view.UpbodyView;
import com.fenribex.CorePresenter;
import com.fenribex.entity.NullEntity;
import com.fenribex.request.observer.ResponseObserver;
import com.fenribex.request.scheduler.AppSchedulers;
import com.fenribex.util.UserPrefs;

public class UpbodyPresenter extends CorePresenter {

    private UpbodyView view;

    public UpbodyPresenter(Object parent, UpbodyView view) {
        super(parent);
        this.view = view;
    }

    @Override
    public void init() {

    }

    /**
     * The values are copied into the request without checks, so any range checking is left to the
     * caller or the server.
     */
    public void submitBodyInfo(int gender, int height, float weight) {
        UpbodyRequestEntity param = new UpbodyRequestEntity();
        param.gender = gender;
        param.height = height;
        param.weight = weight;
        SmartTvApiHolder.getApi().setBodyInfo(param).subscribeOn(AppSchedulers.INSTANCE.ioScheduler())
                .observeOn(AppSchedulers.INSTANCE.mainScheduler())
                .subscribe(new ResponseObserver<NullEntity>(this, false) {
                    @Override
                    public void onResult(boolean isSuccess, String message, NullEntity nullEntity) {
                        if (isSuccess) {
                            // The flag is set only on success and before the view callback, so a
                            // failed submit leaves it as it was.
                            UserPrefs.INSTANCE.setAddBodyInfo(true);
                            view.onUpbodySuccess();
                        } else {
                            view.onUpbodyError(message);
                        }
                    }
                });
    }
}
