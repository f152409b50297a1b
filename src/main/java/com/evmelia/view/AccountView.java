/*
 * Callbacks AccountPresenter uses to report code-sending and phone-binding outcomes.
 */
package com.evmelia.view;

public interface AccountView {

    void onCodeSent();

    void onCodeError(String error);

    void onBindSuccess();

    void onBindError(String error);

}
