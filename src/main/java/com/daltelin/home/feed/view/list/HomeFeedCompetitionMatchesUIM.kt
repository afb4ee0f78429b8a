/*
 * Feed item for one competition's matches that also answers schedule queries from that list.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.utils.common.time.TimeSource

data class HomeFeedCompetitionMatchesUIM(
    val competitionId: Int,
    val matches: List<HomeFeedMatchDataUIM>
) : FeedItem(), HomeFeedMatchesSchedule {
    /**
     * Yields 0 when closestMatch returns null; previousStartTime does the same when farthestMatch
     * returns null.
     */
    override fun nextStartTime(clock: TimeSource): Long = matches.closestMatch(clock)?.startTimeInMillis ?: 0L
    override fun previousStartTime(clock: TimeSource): Long = matches.farthestMatch(clock)?.startTimeInMillis ?: 0L
    override fun hasLiveMatch(): Boolean = matches.any { it.isLive }
}
