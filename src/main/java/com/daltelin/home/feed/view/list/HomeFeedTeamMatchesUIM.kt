/*
 * Feed item holding one team's matches. It answers the schedule queries that the feed comparator
 * makes: whether any match is live and which start times are nearest, using closestMatch and
 * farthestMatch on the list.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.utils.common.time.TimeSource

data class HomeFeedTeamMatchesUIM(
    val teamId: Int,
    val matches: List<HomeFeedMatchDataUIM>
) : FeedItem(), HomeFeedMatchesSchedule {

    override fun hasLiveMatch(): Boolean {
        return matches.any { it.isLive }
    }

    override fun nextStartTime(clock: TimeSource): Long {
        val closestUpcomingMatch = matches.closestMatch(clock)
        // When closestMatch returns null, the result is 0 rather than a start time.
        return closestUpcomingMatch?.startTimeInMillis ?: 0
    }

    override fun previousStartTime(clock: TimeSource): Long {
        val mostRecentMatch = matches.farthestMatch(clock)
        // Falls back to 0 in the same way when farthestMatch returns null.
        return mostRecentMatch?.startTimeInMillis ?: 0
    }
}
