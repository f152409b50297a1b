package com.ks.base_player;

/**
 * Resource identifiers.
 */
public final class R$string {
    private R$string() {
    }

    /**
     * Constant resource id; it must match the id in the packaged resource table.
     */
    public static final int app_name = 2131820572;

}
