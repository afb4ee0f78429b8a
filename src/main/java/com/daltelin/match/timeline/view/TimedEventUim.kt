/*
 * Adds minute and stoppage-minute fields to timeline events placed at a match minute.
 */
package com.daltelin.match.timeline.view

sealed class TimedEventUim(
    override open val id: Int,
    override open val happenedAt: Long,
    override open val numberOfComments: Int,
    open val minutes: Int,
    open val stoppageMinutes: Int
) : TimelineEventUim(id, happenedAt, numberOfComments)
