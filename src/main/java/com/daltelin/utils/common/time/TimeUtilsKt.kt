/*
 * Elapsed-time and minute-boundary helpers computed from any TimeSource. millisToTick gives the
 * wait until the next whole minute since the epoch: at 125,400 ms it returns 54,600, and exactly
 * on a boundary it returns a full 60,000, never 0.
 */
package com.daltelin.utils.common.time

import java.util.concurrent.TimeUnit

fun TimeSource.millisSince(timestamp: Long): Long {
    val currentTimeMillis = currentTimeMillis()
    return if (timestamp > currentTimeMillis) 0L else currentTimeMillis - timestamp
}

fun TimeSource.millisToTick(): Long = TimeUnit.MINUTES.toMillis(1) - millisWithinMinute()

private fun TimeSource.millisWithinMinute(): Long {
    val currentTimeMillis = currentTimeMillis()
    return currentTimeMillis - TimeUnit.MINUTES.toMillis(TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis))
}
