/*
 * UI model that wraps a position and derives its label string and text color resources from it.
 * Equality and hashing use only the position, so two models of the same position compare equal.
 */
package com.daltelin.player.position.input.view

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.daltelin.model.entity.PlayerPosition
import com.daltelin.model.entity.PlayerPosition.DEFENDER
import com.daltelin.model.entity.PlayerPosition.FORWARD
import com.daltelin.model.entity.PlayerPosition.GOALKEEPER
import com.daltelin.model.entity.PlayerPosition.MIDFIELDER
import com.daltelin.model.entity.PlayerPosition.UNKNOWN
import com.daltelin.player.position.input.R

class PlayerPositionUIM(private val position: PlayerPosition) {

    @StringRes
    val stringResId: Int = when (position) {
        GOALKEEPER -> R.string.player_position_input_goalkeeper

        DEFENDER -> R.string.player_position_input_defender

        MIDFIELDER -> R.string.player_position_input_midfielder

        FORWARD -> R.string.player_position_input_forward

        UNKNOWN -> R.string.player_position_input_no_selection
    }

    @ColorRes
    val colorResId: Int = when (position) {
        GOALKEEPER -> R.color.text_black_high_emphasis

        DEFENDER -> R.color.text_black_high_emphasis

        MIDFIELDER -> R.color.text_black_high_emphasis

        FORWARD -> R.color.text_black_high_emphasis

        UNKNOWN -> R.color.text_black_medium_emphasis
    }

    /**
     * Only position is compared, because both resource ids are computed from it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerPositionUIM) return false

        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        return position.hashCode()
    }

    override fun toString(): String {
        return "PlayerPositionUIM(position=$position)"
    }
}
