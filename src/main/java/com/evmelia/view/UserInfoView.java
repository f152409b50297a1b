/*
 * Told whether UserInfoPresenter fetched and stored the user info.
 */
package com.evmelia.view;

public interface UserInfoView {

    void onUserInfoLoaded();

    void onUserInfoError(String msg);

}
