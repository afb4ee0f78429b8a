/*
 * Match state-change event carrying clock minutes, stoppage minutes and the running score, built
 * on TimedMatchEvent.
 */
package com.daltelin.model

data class StateEventDM(
    override val id: Int,
    override val matchId: Int,
    val stateCode: Int,
    val minutes: Int,
    val stoppageMinutes: Int,
    override val happenedAt: Long,
    override val numberOfComments: Int,
    val homeTeamScore: Int,
    val awayTeamScore: Int
) : TimedMatchEvent(id, matchId, happenedAt, numberOfComments) {
    /**
     * Always empty, so this event links to no team.
     */
    override val teamIds: Set<Int>
        get() = emptySet()
}
