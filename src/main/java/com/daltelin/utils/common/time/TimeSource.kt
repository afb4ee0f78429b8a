/*
 * Supplies the current time in epoch milliseconds; SystemTimeSource reads the system clock.
 */
package com.daltelin.utils.common.time

interface TimeSource {
    fun currentTimeMillis(): Long
}
