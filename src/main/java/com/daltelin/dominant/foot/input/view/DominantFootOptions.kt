/*
 * Supplies the fixed spinner options in row order right, left, both; UNKNOWN is never offered.
 */
package com.daltelin.dominant.foot.input.view

import com.daltelin.model.entity.Handedness

object DominantFootOptions {
    private val DEFAULT_OPTIONS = listOf(
            FootUIM(foot = Handedness.RIGHT),
            FootUIM(foot = Handedness.LEFT),
            FootUIM(foot = Handedness.AMBIDEXTROUS)
    )

    val options: List<FootUIM>
        get() = DEFAULT_OPTIONS
}
