/*
 * Receives PersonCenterPresenter results: personal-center data, latest version info, and an error
 * message for either request.
 */
package com.evmelia.view;

import com.evmelia.entity.PersonCenterEntity;
import com.fenribex.entity.UpdateEntity;

public interface PersonCenterView {

    void showPersonCenter(PersonCenterEntity personCenter);

    void showUpdate(UpdateEntity update);

    void showUpdateError(String message);

    void showPersonCenterError(String message);
}
