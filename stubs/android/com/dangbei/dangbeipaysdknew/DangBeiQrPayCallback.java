package com.dangbei.dangbeipaysdknew;

/**
 * Stand-in for the Dangbei TV pay SDK's QR callback (not served by any registry here): the pay QR's content,
 * or an error message.
 */
public interface DangBeiQrPayCallback {
    void onQrCode(String qrCode);

    void onError(String errorMsg);
}
