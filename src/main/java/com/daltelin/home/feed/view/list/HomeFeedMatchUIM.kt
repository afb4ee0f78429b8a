/*
 * A feed item that wraps one match as a schedule, so it can be sorted together with match groups.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.utils.common.time.TimeSource

class HomeFeedMatchUIM(
    val match: HomeFeedMatchDataUIM,
    val isPopular: Boolean,
    val relatedId: Int
) : FeedItem(), HomeFeedMatchesSchedule {
    override fun hasLiveMatch(): Boolean = match.isLive

    /**
     * With only one match, the next and previous start times are both its start time, and the
     * clock is unused.
     */
    override fun nextStartTime(clock: TimeSource): Long = match.startTimeInMillis

    override fun previousStartTime(clock: TimeSource): Long = match.startTimeInMillis

    /**
     * Equality and hashCode both cover match, isPopular and relatedId, so equal items get equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedMatchUIM) return false

        if (match != other.match) return false
        if (isPopular != other.isPopular) return false
        if (relatedId != other.relatedId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = match.hashCode()
        result = 31 * result + (if (isPopular) 1 else 0)
        result = 31 * result + relatedId
        return result
    }

    override fun toString(): String =
        "HomeFeedMatchUIM(match=$match, isPopular=$isPopular, relatedId=$relatedId)"
}
