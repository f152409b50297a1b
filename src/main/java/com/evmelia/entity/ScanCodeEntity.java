/*
 * Plain holder for a WeChat code string and its QR code URL.
 */
package com.evmelia.entity;

/**
 * 二维码
 */
public class ScanCodeEntity {

    public String wechatCode;
    public String wechatQRCodeUrl;
}
