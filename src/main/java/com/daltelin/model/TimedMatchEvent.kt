/*
 * Sealed base that adds a timestamp and a comment count to feed items.
 */
package com.daltelin.model

sealed class TimedMatchEvent(
    override val id: Int,
    override val matchId: Int,
    open val happenedAt: Long,
    open val numberOfComments: Int
) : HomeFeedItem(id, matchId)
