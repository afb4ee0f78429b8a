/*
 * Holds one card event of the match timeline and works out how its row looks. Divider lines are
 * hidden next to state events, the icon is chosen from the two card flags, and the row shows
 * comments only when the count is above zero.
 */
package com.daltelin.match.timeline.view

data class CardEventUIM(
        override val id: Int,
        override val happenedAt: Long,
        override val minutes: Int,
        override val stoppageMinutes: Int,
        override val numberOfComments: Int,
        val isHomeTeamEvent: Boolean,
        val cardedPlayerName: String,
        private var isYellowCard: Boolean,
        private val isRedCard: Boolean,
        val isLastItemOrItemAboveIsStateEvent: Boolean = false,
        val isFirstItemOrItemBelowIsStateEvent: Boolean = false
) : TimedEventUim(id, happenedAt, minutes, stoppageMinutes, numberOfComments) {

    /**
     * The top line hides when this is the first item or the item below is a state event, and the
     * bottom line hides for the last item or a state event above; both are fixed when the object
     * is built.
     */
    private val showTopDivider = !isFirstItemOrItemBelowIsStateEvent
    private val showBottomDivider = !isLastItemOrItemAboveIsStateEvent
    /**
     * Yellow wins if both flags are set, and with neither set the second-yellow icon is used.
     */
    private val iconRes = when {
        isYellowCard -> R.drawable.ic_card_yellow_tilt_36dp
        isRedCard -> R.drawable.ic_card_red_tilt_36dp
        else -> R.drawable.ic_card_second_yellow_36dp
    }

    override val isTopLineVisible: Boolean get() = showTopDivider

    override val isBottomLineVisible: Boolean get() = showBottomDivider

    override val hasComments: Boolean get() = numberOfComments > 0

    override val iconResId: Int get() = iconRes
}
