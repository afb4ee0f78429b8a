/*
 * Common fields of every latest-events row; each subclass supplies its own icon.
 */
package com.daltelin.latest.events.view

sealed class LatestEventUim(
    open val matchId: Int,
    open val eventId: Int,
    open val happenedAt: Long,
    open val stoppageMinutes: String
) {
    abstract val iconRes: Int
}
