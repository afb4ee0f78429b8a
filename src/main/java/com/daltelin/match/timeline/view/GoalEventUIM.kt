/*
 * Immutable data for one goal row: timing and comment fields for the timeline base types plus
 * scorer, assister, score and goal-kind flags, from which the view model's derived properties are
 * computed.
 */
package com.daltelin.match.timeline.view

data class GoalEventUIM(
    override val id: Int,
    override val happenedAt: Long,
    override val minutes: Int,
    override val stoppageMinutes: Int,
    override val numberOfComments: Int,
    val isHomeTeamEvent: Boolean,
    val isPenalty: Boolean,
    val isOwnGoal: Boolean,
    val hasScorer: Boolean,
    val scorerName: String,
    val hasAssister: Boolean,
    val assisterName: String,
    val homeTeamGoals: String,
    val awayTeamGoals: String,
    val isLastItemOrItemAboveIsStateEvent: Boolean = false,
    val isFirstItemOrItemBelowIsStateEvent: Boolean = false
) : TimedEventUim(
    id, happenedAt, minutes, stoppageMinutes, numberOfComments
) {

    /**
     * Each connector line is hidden when its neighbour flag is set.
     */
    override val isTopLineVisible: Boolean
        get() = !isFirstItemOrItemBelowIsStateEvent

    override val isBottomLineVisible: Boolean
        get() = !isLastItemOrItemAboveIsStateEvent

    override val hasComments: Boolean
        get() = numberOfComments > 0

    override val iconResId: Int
        get() {
            // Penalty is checked first, so a goal flagged as both penalty and own goal gets the
            // penalty icon.
            return when {
                isPenalty -> R.drawable.ic_ball_penalty_black_36dp
                isOwnGoal -> R.drawable.ic_ball_own_goal_36dp
                else -> R.drawable.ic_ball_regular_black_36dp
            }
        }

}
