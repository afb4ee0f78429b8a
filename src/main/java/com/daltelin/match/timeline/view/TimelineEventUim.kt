/*
 * Base for timeline events, declaring the line visibility, comment state and icon each row
 * exposes.
 */
package com.daltelin.match.timeline.view

sealed class TimelineEventUim(
    override open val id: Int,
    open val happenedAt: Long,
    open val numberOfComments: Int
) : TimelineItem(id) {

    abstract val isTopLineVisible: Boolean
    abstract val isBottomLineVisible: Boolean
    abstract val hasComments: Boolean
    abstract val iconResId: Int

}
