package com.daltelin.match.timeline.view

/**
 * Timeline row for a substitution. Divider visibility is worked out once at construction, so
 * changing it means building a new instance.
 */
data class SubstitutionEventUIM(
        private val id: Int,
        private val happenedAt: Long,
        private val minutes: Int,
        private val stoppageMinutes: Int,
        private val numberOfComments: Int,
        private val isHomeTeamEvent: Boolean,
        private val playerOnName: String,
        private val playerOffName: String,
        private val isLastItemOrItemAboveIsStateEvent: Boolean = false,
        private val isFirstItemOrItemBelowIsStateEvent: Boolean = false
) : TimedEventUim(id, happenedAt, minutes, stoppageMinutes, numberOfComments) {

    /**
     * The top divider is hidden when this is the first item or the item below is a state event.
     */
    private val showTopDivider = !isFirstItemOrItemBelowIsStateEvent
    private val showBottomDivider = !isLastItemOrItemAboveIsStateEvent

    override fun getEventId() = id

    override fun getHappenedAt() = happenedAt

    override fun getMinutes() = minutes

    override fun getStoppageMinutes() = stoppageMinutes

    override fun getNumberOfComments() = numberOfComments

    fun isHomeTeamEvent() = isHomeTeamEvent

    fun getPlayerOnName() = playerOnName

    fun getPlayerOffName() = playerOffName

    override fun isTopLineVisible() = showTopDivider

    override fun isBottomLineVisible() = showBottomDivider

    override fun getIconRes() = R.drawable.ic_swap_vert_36dp

    /**
     * Only a count above zero counts as having comments.
     */
    override fun hasComments() = getNumberOfComments() > 0
}
