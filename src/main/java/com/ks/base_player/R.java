package com.ks.base_player;

public final class R {

/**
 * Resource identifiers.
 */
public static final class string {
    private string() {
    }

    /**
     * Constant resource id; it must match the id in the packaged resource table.
     */
    public static final int app_name = 2131820572;
}
}
