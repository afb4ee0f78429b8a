package com.daltelin.home.feed.view.list

import com.daltelin.utils.common.time.TimeSource
import java.util.Comparator
import kotlin.math.abs

/**
 * Orders only pairs where both items are match schedules; any other pair compares equal.
 */
class FeedItemComparator(private val clock: TimeSource) : Comparator<FeedItem> {

    override fun compare(first: FeedItem, second: FeedItem): Int {

        val timeFirst: Long
        val timeSecond: Long

        // HomeFeedTeamMatchesUIM is one such schedule; video and what's-new items skip this
        // branch.
        if (first is HomeFeedMatchesSchedule && second is HomeFeedMatchesSchedule) {

            when {
                first.hasLiveMatch() && second.hasLiveMatch() -> {
                    // both live: each side is measured from the other item's previous start time
                    timeFirst = abs(clock.currentTimeMillis() - second.previousStartTime(clock))
                    timeSecond = abs(clock.currentTimeMillis() - first.previousStartTime(clock))
                }
                first.hasLiveMatch() -> return 0 // 1st already has a live match
                second.hasLiveMatch() -> return 0 // 2nd already has a live match
                else -> {
                    // neither live: the next start time closer to now sorts first
                    timeFirst = abs(clock.currentTimeMillis() - first.nextStartTime(clock))
                    timeSecond = abs(clock.currentTimeMillis() - second.nextStartTime(clock))
                }
            }

            return when {
                timeFirst < timeSecond -> -1
                timeFirst == timeSecond -> 0
                else -> 1
            }
        }

        // With a stable sort, these pairs keep their input order.
        return 0
    }
}
