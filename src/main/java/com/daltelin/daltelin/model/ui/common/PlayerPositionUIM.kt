/*
 * Turns a PlayerPosition into the string resource id used to label it, and reports whether that
 * position has a label. isKnownPosition recomputes the id on each read and treats the empty-string
 * fallback as unknown.
 */
package com.daltelin.daltelin.model.ui.common

import com.daltelin.daltelin.R
import com.daltelin.model.entity.PlayerPosition

class PlayerPositionUIM(private val playerPosition: PlayerPosition) {

    val playerPositionResId: Int
        get() {
            // Fallback kept when the when matches none of the four named positions.
            var positionRes = R.string.empty_string

            when (playerPosition) {
                PlayerPosition.GOALKEEPER -> positionRes = R.string.player_position_input_goalkeeper
                PlayerPosition.DEFENDER -> positionRes = R.string.player_position_input_defender
                PlayerPosition.MIDFIELDER -> positionRes = R.string.player_position_input_midfielder
                PlayerPosition.FORWARD -> positionRes = R.string.player_position_input_forward
                else -> {}
            }

            return positionRes
        }

    val isKnownPosition: Boolean
        get() {
            return playerPositionResId != R.string.empty_string
        }
}
