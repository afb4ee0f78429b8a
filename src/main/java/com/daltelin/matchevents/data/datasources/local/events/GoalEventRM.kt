/*
 * Holds one goal of a match as a cached record, with the two team scores and details about the
 * scorer and the assister.
 */
package com.daltelin.matchevents.data.datasources.local.events

/**
 * scorerId and assisterId are not nullable; each one sits beside its own flag, hasScorerId or
 * hasAssisterId.
 */
data class GoalEventRM(
        val id: Int,
        override val storedTimestamp: Long,
        val matchId: Int,
        val minutes: Int,
        val stoppageMinutes: Int,
        val isHomeTeamEvent: Boolean,
        val stateCode: Int,
        override val happenedAt: Long,
        val numberOfComments: Int,
        val hasScorerId: Boolean,
        val scorerId: Int,
        val hasAssisterId: Boolean,
        val assisterId: Int,
        val isOwnGoal: Boolean,
        val isPenalty: Boolean,
        val homeTeamScore: Int,
        val awayTeamScore: Int
) : TimedEventRM
