/*
 * Callbacks through which the presenter hands the update result or the error message to the
 * screen.
 */
package com.GarreRel.business.startup;

import com.fenribex.entity.UpdateEntity;

public interface SplashView {

    void onUpdateError(String error);
    void onUpdateChecked(UpdateEntity update);
}
