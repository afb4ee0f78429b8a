package com.daltelin.match.timeline.view

/**
 * Card row. Dividers, the comment flag and the icon are all fixed at construction from the
 * constructor values.
 */
data class CardEventUIM(
        private val id: Int,
        private val happenedAt: Long,
        private val minutes: Int,
        private val stoppageMinutes: Int,
        private val numberOfComments: Int,
        private val isHomeTeamEvent: Boolean,
        private val cardedPlayerName: String,
        private var isYellowCard: Boolean,
        private val isRedCard: Boolean,
        private val isLastItemOrItemAboveIsStateEvent: Boolean = false,
        private val isFirstItemOrItemBelowIsStateEvent: Boolean = false
) : TimedEventUim(id, happenedAt, minutes, stoppageMinutes, numberOfComments) {

    private val showTopDivider = !isFirstItemOrItemBelowIsStateEvent
    private val showBottomDivider = !isLastItemOrItemAboveIsStateEvent
    private val hasComments = getNumberOfComments() > 0
    /**
     * Yellow wins if both flags are set. The second-yellow icon is used only when neither flag is
     * set.
     */
    private val iconRes = when {
        isYellowCard -> R.drawable.ic_card_yellow_tilt_36dp
        isRedCard -> R.drawable.ic_card_red_tilt_36dp
        else -> R.drawable.ic_card_second_yellow_36dp
    }

    override fun getEventId() = id

    override fun getHappenedAt() = happenedAt

    override fun getMinutes() = minutes

    override fun getStoppageMinutes() = stoppageMinutes

    override fun getNumberOfComments() = numberOfComments

    fun isHomeTeamEvent() = isHomeTeamEvent

    fun getCardedPlayerName() = cardedPlayerName

    override fun isTopLineVisible(): Boolean = showTopDivider

    override fun isBottomLineVisible(): Boolean = showBottomDivider

    override fun hasComments() = hasComments

    override fun getIconRes() = iconRes
}
