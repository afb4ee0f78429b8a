/*
 * Sealed base for feed entries carrying an id, a position and team ids.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

sealed class PositionedFeedItem(override val id: Int, open val position: Int) : Identifiable {

    abstract val teamIds: Set<Int>

}
