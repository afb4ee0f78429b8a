/*
 * Picks matches from a list by how their start times relate to the clock's current time. Both
 * picks first sort by start time. They take a shortcut when now lies before or after every start,
 * and otherwise scan every match for the smallest or largest absolute gap to now.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.utils.common.time.TimeSource
import kotlin.math.abs

fun List<HomeFeedMatchDataUIM>.sortedByStartTime(): List<HomeFeedMatchDataUIM> {
    return sortedWith(Comparator { h1, h2 ->
        compareValues(h1.startTimeInMillis, h2.startTimeInMillis)
    })
}

fun List<HomeFeedMatchDataUIM>.closestMatch(
    clock: TimeSource
): HomeFeedMatchDataUIM? {
    // The list must hold at least one match, because first() and last() throw on an empty list.
    val sortedMatches = this.sortedByStartTime()
    return when {
        // If now is before every start, the earliest match is returned; if it is after every
        // start, the latest is returned. In both cases that is the nearest match.
        clock.currentTimeMillis() < sortedMatches.first().startTimeInMillis -> sortedMatches.first()
        clock.currentTimeMillis() > sortedMatches.last().startTimeInMillis -> sortedMatches.last()
        else -> {
            val firstMatch = sortedMatches.firstOrNull()
            firstMatch?.let {
                var closestMatch = it
                var minDiff =
                    abs(clock.currentTimeMillis() - closestMatch.startTimeInMillis)

                sortedMatches.forEach { currentMatch ->
                    val currentDiff =
                        abs(clock.currentTimeMillis() - currentMatch.startTimeInMillis)

                    // The strict comparison keeps the earlier match in sort order on a tie. With
                    // now 100 and starts 40, 90 and 130, the gaps are 60, 10 and 30, so the match
                    // at 90 wins.
                    if (minDiff > currentDiff) {
                        minDiff = currentDiff
                        closestMatch = currentMatch
                    }
                }

                return closestMatch
            }
        }
    }
}

fun List<HomeFeedMatchDataUIM>.farthestMatch(
    clock: TimeSource
): HomeFeedMatchDataUIM? {
    val sortedMatches = this.sortedByStartTime()
    return when {
        // This mirrors closestMatch: before every start the latest match is the farthest, and
        // after every start the earliest is.
        clock.currentTimeMillis() < sortedMatches.first().startTimeInMillis -> sortedMatches.last()
        clock.currentTimeMillis() > sortedMatches.last().startTimeInMillis -> sortedMatches.first()
        else -> {
            val firstMatch = sortedMatches.firstOrNull()
            firstMatch?.let {
                var farthestMatch = it
                var maxDiff =
                    abs(clock.currentTimeMillis() - farthestMatch.startTimeInMillis)

                sortedMatches.forEach { currentMatch ->
                    val currentDiff =
                        abs(clock.currentTimeMillis() - currentMatch.startTimeInMillis)

                    // With now 100 and starts 40, 90 and 130, the gaps 60, 10 and 30 make the
                    // match at 40 the farthest. On equal gaps the earlier match stays.
                    if (maxDiff < currentDiff) {
                        maxDiff = currentDiff
                        farthestMatch = currentMatch
                    }
                }

                return farthestMatch
            }
        }
    }
}
