/*
 * Holds one penalty kick of a match as a cached record, with a taker, an outcome and both team
 * scores.
 */
package com.daltelin.matchevents.data.datasources.local.events

/**
 * takerId is not nullable and has a hasTaker flag beside it.
 */
data class PenaltyEventRM(
        val id: Int,
        val matchId: Int,
        override val happenedAt: Long,
        val numberOfComments: Int,
        val isHomeTeamEvent: Boolean,
        override val storedTimestamp: Long,
        val index: Int,
        val hasTaker: Boolean,
        val takerId: Int,
        val isScored: Boolean,
        val homeTeamScore: Int,
        val awayTeamScore: Int
) : TimedEventRM
