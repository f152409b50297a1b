/*
 * Creates a new DecodePlayer and runs its setup with the config's base type and a context; a null
 * base type throws.
 */
package com.ks.smart_player

import android.content.Context
import com.ks.h_decode.DecodePlayer

class SmartPlayerBuilder : PlayerBuilder<DecodePlayer> {
    fun build(kkConfig: SmartPlayerConfig, context: Context): DecodePlayer {
        return DecodePlayer().apply {
            setup(kkConfig.baseType!!, context)
        }
    }
}
