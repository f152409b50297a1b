package com.kk.http;

/**
  * 自动生成的class，请不要修改
  */
public final class R$drawable {
    private R$drawable() {}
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
