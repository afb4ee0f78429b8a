/*
 * A feed item that groups popular matches under an id and acts as a schedule when the feed is
 * sorted.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.utils.common.time.TimeSource

class HomeFeedPopularMatchesUIM(
    val popularId: Int,
    val matches: List<HomeFeedMatchDataUIM>
) : FeedItem(), HomeFeedMatchesSchedule {
    /**
     * The group counts as live if any of its matches is live.
     */
    override fun hasLiveMatch(): Boolean = matches.any { it.isLive }

    /**
     * The match list must not be empty, because closestMatch and farthestMatch call first() on it.
     * The next start is the match nearest to now, and the previous start is the match farthest
     * from now.
     */
    override fun nextStartTime(clock: TimeSource): Long {
        return matches.closestMatch(clock)?.startTimeInMillis ?: 0
    }

    override fun previousStartTime(clock: TimeSource): Long {
        return matches.farthestMatch(clock)?.startTimeInMillis ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedPopularMatchesUIM) return false

        if (popularId != other.popularId) return false
        if (matches != other.matches) return false

        return true
    }

    override fun hashCode(): Int {
        var result = popularId
        result = 31 * result + matches.hashCode()
        return result
    }

    override fun toString(): String = "HomeFeedPopularMatchesUIM(popularId=$popularId, matches=$matches)"
}
