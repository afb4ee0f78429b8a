/*
 * Holds one substitution of a match as a cached record, naming the player who comes on and the
 * player who goes off.
 */
package com.daltelin.matchevents.data.datasources.local.events

/**
 * Neither player id is nullable; each one sits beside its own flag, hasPlayerOn or hasPlayerOff.
 */
data class SubstitutionEventRM(
        val id: Int,
        override val storedTimestamp: Long,
        val matchId: Int,
        val minutes: Int,
        val stoppageMinutes: Int,
        val isHomeTeamEvent: Boolean,
        val stateCode: Int,
        override val happenedAt: Long,
        val numberOfComments: Int,
        val hasPlayerOn: Boolean,
        val playerOnId: Int,
        val hasPlayerOff: Boolean,
        val playerOffId: Int
) : TimedEventRM
