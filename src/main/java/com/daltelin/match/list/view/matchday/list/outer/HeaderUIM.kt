/*
 * Sealed header row model: each subclass gives a label string resource and an expanded state, and
 * the arrow icon follows from that state, up when expanded and down when collapsed.
 */
package com.daltelin.match.list.view.matchday.list.outer

import androidx.annotation.DrawableRes
import com.daltelin.matchday.Resources2

sealed class HeaderUIM : BaseUIM() {

    abstract val stringRes: Int

    abstract val isExpanded: Boolean

    @get:DrawableRes
    val arrowIconRes: Int
        get() = if (isExpanded) {
            Resources2.Drawables.ic_round_keyboard_arrow_up_white_24dp
        } else {
            Resources2.Drawables.ic_round_keyboard_arrow_down_white_24dp
        }
}
