package com.evmelia.view;

public interface WechatCodeView {

    /**
     * WechatCodePresenter passes the code first and the QR-code URL second.
     */
    void showWechatCode(String code, String qrCodeUrl);

    /**
     * Called only after the new session and user info have been stored.
     */
    void onLoginSuccess();
}
