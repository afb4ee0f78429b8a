/*
 * Holds one state event of a match as a cached record, with its minute and stoppage minute, a
 * state code and both team scores.
 */
package com.daltelin.matchevents.data.datasources.local.events

data class StateEventRM(
        val id: Int,
        val matchId: Int,
        val minutes: Int,
        val stoppageMinutes: Int,
        val stateCode: Int,
        override val happenedAt: Long,
        val numberOfComments: Int,
        override val storedTimestamp: Long,
        val homeTeamScore: Int,
        val awayTeamScore: Int
) : TimedEventRM
