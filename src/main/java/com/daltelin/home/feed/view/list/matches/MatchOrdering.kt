/*
 * Picks which match a horizontal list should centre on: the first live match in start-time order,
 * otherwise the match closestMatch picks using the injected clock.
 */
package com.daltelin.home.feed.view.list.matches

import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM
import com.daltelin.home.feed.view.list.closestMatch
import com.daltelin.home.feed.view.list.sortedByStartTime
import com.daltelin.utils.common.time.SystemTimeSource
import com.daltelin.utils.common.time.TimeSource

class MatchOrdering(private val clock: TimeSource = SystemTimeSource()) {

    fun findFocusIndex(matches: List<HomeFeedMatchDataUIM>): Int {
        val matchesSorted = matches.sortedByStartTime()

        for ((index, match) in matchesSorted.withIndex()) {
            if (match.isLive) {
                return index
            }
        }

        // The index is into the sorted list; indexOf gives -1 when that match is absent.
        return matchesSorted.indexOf(matches.closestMatch(clock))
    }

}
