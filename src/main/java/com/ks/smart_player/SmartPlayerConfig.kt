/*
 * Holds the player base type, which stays null until set and must be non-null before building.
 */
package com.ks.smart_player

import com.ks.base_player.PlayerType

class SmartPlayerConfig {
    var baseType: PlayerType? = null
}
