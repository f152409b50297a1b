/*
 * Chooses between an overlay view and an alert dialog.
 */
package com.ixtafen.flame

enum class FlameState{
    LOADING,
    DIALOG
}
