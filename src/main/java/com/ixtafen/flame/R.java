package com.ixtafen.flame;

public final class R {

public static final class color {
    public static final int flame_bg = 0x7f0600b8;
}

public static final class id {
    public static final int ivError = 0x7f0a013b;
    public static final int progressBar = 0x7f0a0204;
    public static final int tvTip = 0x7f0a02c8;
}

public static final class layout {
    public static final int view_flame = 0x7f0d0000;
}
}
