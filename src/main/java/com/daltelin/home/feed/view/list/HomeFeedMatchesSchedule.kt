/*
 * Schedule queries a matches item answers against a TimeSource: next and previous start times, and
 * live status.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.utils.common.time.TimeSource

interface HomeFeedMatchesSchedule {
    fun nextStartTime(clock: TimeSource): Long
    fun previousStartTime(clock: TimeSource): Long
    fun hasLiveMatch(): Boolean
}
