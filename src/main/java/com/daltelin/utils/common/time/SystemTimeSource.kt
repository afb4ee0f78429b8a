/*
 * TimeSource that reads the device wall clock through System.currentTimeMillis.
 */
package com.daltelin.utils.common.time

class SystemTimeSource : TimeSource {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
