/*
 * Decides from a match's state code and start time whether a notification should go out. Code 0
 * defers to isBeforeNow on the start time; codes 1, 3, 5 and 7 allow notifying until 1.35 times
 * the duration has passed since start; codes 2, 4 and 6 allow 20 minutes and code 8 allows 30. Any
 * other code always returns true.
 */
package com.daltelin.match

import com.daltelin.utils.common.time.isBeforeNow
import com.daltelin.utils.common.time.millisSinceNow
import com.daltelin.utils.common.time.minutesToMillis
import java.util.concurrent.TimeUnit

class MatchStateChecker {

  fun shouldNotify(info: MatchState): Boolean = when (info.code) {
    0 -> isBeforeKickOff(info)

    1, 3, 5, 7 -> isSecondHalfDue(info)

    2, 4, 6 -> isWithinTwentyMinutes(info)

    8 -> isWithinThirtyMinutes(info)

    else -> true
  }

  private fun isBeforeKickOff(info: MatchState): Boolean {
    return isBeforeNow(info.startInMillis)
  }

  /**
   * With a 90-minute duration the cutoff is 5,400,000 × 1.35 = 7,290,000 ms, so this returns false
   * once about 121.5 minutes have passed since start.
   */
  private fun isSecondHalfDue(info: MatchState): Boolean {
    return !isElapsedAbove(minutesToMillis(info.durationInMinutes), 1.35f, info.startInMillis)
  }

  private fun isWithinTwentyMinutes(info: MatchState): Boolean {
    // Strictly less than, so exactly 20 minutes after start already returns false.
    return millisSinceNow(info.startInMillis) < TWENTY_MINUTES
  }

  private fun isWithinThirtyMinutes(info: MatchState): Boolean {
    return millisSinceNow(info.startInMillis) < THIRTY_MINUTES
  }

  // True when the time passed since startInMillis exceeds limitMillis scaled by factor.
  private fun isElapsedAbove(limitMillis: Long, factor: Float, startInMillis: Long): Boolean {
    return millisSinceNow(startInMillis) > limitMillis * factor
  }

  companion object {

    private val TWENTY_MINUTES = TimeUnit.MINUTES.toMillis(20)

    private val THIRTY_MINUTES = TimeUnit.MINUTES.toMillis(30)

  }
}
