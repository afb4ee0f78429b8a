/*
 * Holds one card event of a match as a cached record; through BaseEventRM its storedTimestamp is
 * also what getAgeInMillis returns.
 */
package com.daltelin.matchevents.data.datasources.local.events

data class CardEventRM(
        val id: Int,
        override val storedTimestamp: Long,
        val matchId: Int,
        val minutes: Int,
        val stoppageMinutes: Int,
        val isHomeTeamEvent: Boolean,
        val currentStateCode: Int,
        override val happenedAt: Long,
        val numberOfComments: Int,
        val playerId: Int,
        val isYellowCard: Boolean,
        val isRedCard: Boolean
) : TimedEventRM {
    /**
     * True only when both card flags are false.
     */
    fun hasNoCard() = !isYellowCard && !isRedCard
}
