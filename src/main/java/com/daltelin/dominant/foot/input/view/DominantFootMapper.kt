/*
 * Reverses FootUIM.stringResId for spinner item ids, compared as Long because adapter ids are
 * Long; any other id yields Handedness.UNKNOWN.
 */
package com.daltelin.dominant.foot.input.view

import com.daltelin.model.entity.Handedness

object DominantFootMapper {
    fun fromResourceId(id: Long) =
        when (id) {
            R.string.dominant_foot_input_right.toLong() -> Handedness.RIGHT
            R.string.dominant_foot_input_left.toLong() -> Handedness.LEFT
            R.string.dominant_foot_input_both.toLong() -> Handedness.AMBIDEXTROUS
            else -> Handedness.UNKNOWN
        }
}
