package com.kk.http;

public final class R {

/**
  * 自动生成的class，请不要修改
  */
public static final class color {
    private color() {}
    /**
     * 灰色
     */
    public static final int gray = 0x7f060046;
    /**
     * 透明
     */
    public static final int transparent = 0x7f0600b7;
}

/**
  * 自动生成的class，请不要修改
  */
public static final class drawable {
    private drawable() {}
    /**
     * 灰色背景
     */
    public static final int bg_gray_shape = 0x7f08006e;
    /**
     * 透明背景色
     */
    public static final int bg_transparent_shape = 0x7f08007b;
    /**
     * 默认头像
     */
    public static final int ic_default_user_avatar = 0x7f0800ef;
    /**
     * 圆形用户头像
     */
    public static final int ic_default_user_avatar_circle = 0x7f0800f0;
    /**
     * 正方形占位图（小）
     */
    public static final int ic_kk_default_square_small = 0x7f0800f1;
}

/**
  * 自动生成的class，请不要修改
  */
public static final class string {
    private string() {}
    public static final int err404 = 0x7f120041;
    public static final int err500 = 0x7f120042;
    public static final int err502 = 0x7f120043;
    public static final int errDefault = 0x7f120044;
    public static final int errTimeout = 0x7f120045;
    public static final int string_email_content = 0x7f1200be;
    public static final int string_email_title = 0x7f1200bf;
    public static final int string_email_type = 0x7f1200c0;
}
}
