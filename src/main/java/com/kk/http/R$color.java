package com.kk.http;

/**
  * 自动生成的class，请不要修改
  */
public final class R$color {
    private R$color() {}
    /**
     * 灰色
     */
    public static final int gray = 0x7f060046;
    /**
     * 透明
     */
    public static final int transparent = 0x7f0600b7;
}
