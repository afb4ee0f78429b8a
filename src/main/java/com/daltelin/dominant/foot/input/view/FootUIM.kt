/*
 * Maps a Handedness to its label resource, which also serves as the adapter item id; UNKNOWN maps
 * to an empty string.
 */
package com.daltelin.dominant.foot.input.view

import com.daltelin.model.entity.Handedness

data class FootUIM(
    private val foot: Handedness
) {
    val stringResId: Int = when (foot) {
        Handedness.LEFT -> R.string.dominant_foot_input_left
        Handedness.RIGHT -> R.string.dominant_foot_input_right
        Handedness.AMBIDEXTROUS -> R.string.dominant_foot_input_both
        Handedness.UNKNOWN -> R.string.empty_string
    }
}
