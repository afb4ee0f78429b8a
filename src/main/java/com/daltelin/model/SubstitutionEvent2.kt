/*
 * Timed substitution event with match clock, side, and player on/off ids, each paired with an
 * isHas flag.
 */
package com.daltelin.model

data class SubstitutionEventDM(
    override val id: Int,
    override val matchId: Int,
    val stateCode: Int,
    val minutes: Int,
    val stoppageMinutes: Int,
    override val happenedAt: Long,
    override val numberOfComments: Int,
    val isHomeTeamEvent: Boolean,
    val isHasPlayerOn: Boolean,
    val playerOnId: Int,
    val isHasPlayerOff: Boolean,
    val playerOffId: Int
) : TimedMatchEvent(id, matchId, happenedAt, numberOfComments) {
    /**
     * Built from playerOnId and playerOffId; when both are equal the set holds a single element.
     */
    override val teamIds: Set<Int>
        get() = setOf(playerOnId, playerOffId)
}
