package com.daltelin.match.timeline.view

/**
 * Row for one kick of a penalty shoot-out. Kicks have no match minute; index is the kick's number.
 */
data class PenaltyEventUIM(
    override val id: Int,
    override val happenedAt: Long,
    override val numberOfComments: Int,
    val isHomeTeamEvent: Boolean,
    val takerName: String,
    val index: String,
    val isScored: Boolean,
    val homeTeamScore: String,
    val awayTeamScore: String,
    val showTopSpacing: Boolean = true,
    val showBottomSpacing: Boolean = true
) : TimelineEventUim(id, happenedAt, numberOfComments) {

    override val isTopLineVisible: Boolean
        get() = showTopSpacing

    override val isBottomLineVisible: Boolean
        get() = showBottomSpacing

    override val hasComments: Boolean
        get() = numberOfComments > 0

    /**
     * A scored kick shows the penalty ball; a miss shows the crossed timer.
     */
    override val iconResId: Int
        get() = if (isScored) R.drawable.ic_ball_penalty_black_36dp else R.drawable.ic_round_timer_off_24dp
}
