/*
 * Singleton that keeps one shared config: setBaseType stores the type and returns the provider for
 * chaining, and each create call builds a new DecodePlayer from that config, so setBaseType must
 * be called first.
 */
package com.ks.smart_player

import android.content.Context
import com.ks.base_player.PlayerType
import com.ks.h_decode.DecodePlayer

object SmartPlayerProvider : PlayerProvider<DecodePlayer> {

    private val config = SmartPlayerConfig()

    fun setBaseType(baseType: PlayerType): SmartPlayerProvider {
        config.baseType = baseType
        return this
    }

    fun create(context: Context): DecodePlayer {
        return SmartPlayerBuilder().build(config, context)
    }
}
