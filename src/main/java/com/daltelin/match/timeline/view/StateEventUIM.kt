package com.daltelin.match.timeline.view

/**
 * Row for a change of match state (kick-off, half time, full time...). State rows end a group, so
 * they draw no connector lines.
 */
data class StateEventUIM(
    override val id: Int,
    override val happenedAt: Long,
    override val minutes: Int,
    override val stoppageMinutes: Int,
    override val numberOfComments: Int,
    val stateCode: Int
) : TimedEventUim(id, happenedAt, numberOfComments, minutes, stoppageMinutes) {

    override val isTopLineVisible: Boolean
        get() = false

    override val isBottomLineVisible: Boolean
        get() = false

    override val hasComments: Boolean
        get() = numberOfComments > 0

    override val iconResId: Int
        get() = R.drawable.ic_round_timer_36dp
}
