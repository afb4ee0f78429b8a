/*
 * Row model for a match-state event: state code 9 turns on the running timer, which picks the
 * timer icon and lets the team name colors depend on the scores.
 */
package com.daltelin.latest.events.view

import androidx.annotation.ColorRes

data class StateEventUIM(
    override val matchId: Int,
    override val eventId: Int,
    override val happenedAt: Long,
    override val stoppageMinutes: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamScore: String,
    val awayTeamScore: String,
    val stateCode: Int
) : LatestEventUim(matchId, eventId, happenedAt, stoppageMinutes) {

    // The running timer is shown only for state code 9
    val timerVisible = stateCode == 9

    override val iconRes: Int = if (timerVisible) {
        R.drawable.ic_round_timer_24dp
    } else {
        R.drawable.ic_round_timer_off_24dp
    }

    @ColorRes
    val homeTextColor = getStateColor(timerVisible, homeTeamScore, awayTeamScore)
    @ColorRes
    val awayTextColor = getStateColor(timerVisible, awayTeamScore, homeTeamScore)
}
