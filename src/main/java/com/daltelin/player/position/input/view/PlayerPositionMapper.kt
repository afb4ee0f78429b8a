/*
 * Inverse of the adapter's item ids: each row id is its label's string resource id, which maps
 * back to a position.
 */
package com.daltelin.player.position.input.view

import com.daltelin.model.entity.PlayerPosition
import com.daltelin.model.entity.PlayerPosition.DEFENDER
import com.daltelin.model.entity.PlayerPosition.FORWARD
import com.daltelin.model.entity.PlayerPosition.GOALKEEPER
import com.daltelin.model.entity.PlayerPosition.MIDFIELDER
import com.daltelin.model.entity.PlayerPosition.UNKNOWN
import com.daltelin.player.position.input.R

internal fun toPosition(id: Long): PlayerPosition =
    when (id) {
        // Example: the defender row reports R.string.player_position_input_defender as its id and
        // yields DEFENDER. Any other id, including the no-selection string, yields UNKNOWN.
        R.string.player_position_input_goalkeeper.toLong() -> GOALKEEPER

        R.string.player_position_input_defender.toLong() -> DEFENDER

        R.string.player_position_input_midfielder.toLong() -> MIDFIELDER

        R.string.player_position_input_forward.toLong() -> FORWARD

        else -> UNKNOWN
    }
