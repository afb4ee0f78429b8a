package com.daltelin.matchevents.data.datasources.local.events

/**
 * Adds happenedAt, a time kept separate from the storedTimestamp every cached event overrides.
 */
interface TimedEventRM : BaseEventRM {
    /**
     * The timestamp for when the event occurred in the match
     */
    val happenedAt: Long
}
