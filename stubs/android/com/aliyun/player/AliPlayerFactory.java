package com.aliyun.player;

import android.content.Context;

/** Stand-in for the Aliyun player's AliPlayerFactory. */
public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        // The context is ignored, unlike the SDK, which builds its player with it.
        return new AliPlayer();
    }
}
