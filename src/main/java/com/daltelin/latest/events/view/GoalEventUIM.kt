/*
 * Holds one goal's display data as a LatestEventUim subtype. Because it is a data class, its
 * generated equals decides the adapter's content diff, and iconRes picks the icon from the goal
 * flags.
 */
package com.daltelin.latest.events.view

data class GoalEventUIM(
    override val matchId: Int,
    override val eventId: Int,
    override val happenedAt:Long,
    override val stoppageMinutes: String,

    val homeTeam: String,
    val awayTeam: String,
    val homeTeamScore: String,
    val awayTeamScore: String,
    val scorerName: String,
    val isHomeEvent: Boolean,
    val isOwnGoal:Boolean,
    val isPenalty:Boolean,
    val minutes: String)
    : LatestEventUim(matchId,eventId, happenedAt, stoppageMinutes) {

    override val iconRes: Int
        get() {
            // Penalty is checked first, so a goal flagged as both penalty and own goal gets the
            // penalty icon.
            return when{
                isPenalty -> R.drawable.ic_ball_penalty_white_24dp
                isOwnGoal -> R.drawable.ic_ball_own_goal_white_24dp
                else -> R.drawable.ic_ball_regular_white_24dp
            }
        }

    /**
     * An empty scorerName means there is no scorer to show.
     */
    val hasScorer : Boolean
        get() = scorerName.isNotEmpty()
}
