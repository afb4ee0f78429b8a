/*
 * Reports a match's running minute once right away and then on a repeating timer every minute,
 * with minutes past the duration reported separately as stoppage. start cancels any earlier timer
 * first, so one instance runs at most one job; stop can be called repeatedly.
 */
package com.daltelin.match

import com.daltelin.utils.common.time.RepeatingTimer
import com.daltelin.utils.common.time.SystemTimeSource
import com.daltelin.utils.common.time.TimeSource
import com.daltelin.utils.common.time.millisSince
import com.daltelin.utils.common.time.millisToTick
import com.daltelin.utils.common.time.minutesToMillis
import com.daltelin.utils.common.time.toMinutes

class MatchTimer(
  private val state: MatchState,
  private val clock: TimeSource = SystemTimeSource()
) {

  private var job: RepeatingTimer? = null

  private val interval = minutesToMillis(1)

  fun start(update: (Update) -> Unit) {
    stop()

    update(computeUpdate())

    job = RepeatingTimer().apply {
      // The first repeat waits clock.millisToTick() before the one-minute interval takes over.
      schedule(clock.millisToTick(), interval) {
        update(computeUpdate())
      }
    }
  }

  fun stop() {
    job?.cancel()
    job = null
  }

  private fun computeUpdate(): Update {
    // Floored at 1, so a match just under a minute old, or not yet started, reads as minute 1.
    var minute = toMinutes(clock.millisSince(state.startInMillis)).coerceAtLeast(1)

    // Stays null while the match is within its duration.
    var stoppage: Long? = null

    // Minutes past the regular duration are reported as stoppage time.
    if (minute > state.durationInMinutes) {
      // E.g. 95 elapsed minutes with a 90-minute duration gives Update(minute = 90, stoppage = 5).
      stoppage = minute - state.durationInMinutes
      minute = state.durationInMinutes.toLong()
    }

    return Update(minute, stoppage)
  }

  data class Update(
    val minute: Long,
    val stoppage: Long?
  )
}
