/*
 * Holds one substitution event of the match timeline, with the names of the player coming on and
 * the player going off, and works out how its row looks. Divider lines follow the same neighbour
 * flags as card events, the icon is always the swap icon, and the row shows comments only for a
 * positive count.
 */
package com.daltelin.match.timeline.view

data class SubstitutionEventUIM(
        override val id: Int,
        override val happenedAt: Long,
        override val minutes: Int,
        override val stoppageMinutes: Int,
        override val numberOfComments: Int,
        val isHomeTeamEvent: Boolean,
        val playerOnName: String,
        val playerOffName: String,
        val isLastItemOrItemAboveIsStateEvent: Boolean = false,
        val isFirstItemOrItemBelowIsStateEvent: Boolean = false
) : TimedEventUim(id, happenedAt, minutes, stoppageMinutes, numberOfComments) {

    /**
     * Both lines hide at the list ends or next to a state event and stay fixed once built.
     */
    private val showTopDivider = !isFirstItemOrItemBelowIsStateEvent
    private val showBottomDivider = !isLastItemOrItemAboveIsStateEvent

    override val isTopLineVisible: Boolean get() = showTopDivider

    override val isBottomLineVisible: Boolean get() = showBottomDivider

    override val iconResId: Int get() = R.drawable.ic_swap_vert_36dp

    override val hasComments: Boolean get() = numberOfComments > 0
}
