/*
 * Names a match's player of the match as a cached record.
 */
package com.daltelin.matchevents.data.datasources.local.events

/**
 * Extends BaseEventRM directly, so it has no happenedAt field.
 */
data class PlayerOfTheMatchEventRM(
        val id: Int,
        val matchId: Int,
        val playerId: Int,
        override val storedTimestamp: Long
) : BaseEventRM
