package com.kk.http;

/**
  * 自动生成的class，请不要修改
  */
public final class R$string {
    private R$string() {}
    public static final int err404 = 0x7f120041;
    public static final int err500 = 0x7f120042;
    public static final int err502 = 0x7f120043;
    public static final int errDefault = 0x7f120044;
    public static final int errTimeout = 0x7f120045;
    public static final int string_email_content = 0x7f1200be;
    public static final int string_email_title = 0x7f1200bf;
    public static final int string_email_type = 0x7f1200c0;
}
