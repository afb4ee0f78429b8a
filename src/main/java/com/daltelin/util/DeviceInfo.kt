/*
 * Describes the device: a display model name, and whether it meets minimum hardware levels of API
 * 23, at least four processors and 3.5 GiB of total memory. The processor count is read once, when
 * the object is first used.
 */
package com.daltelin.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build

object DeviceInfo {

    private val supportsMarshmallow = Build.VERSION.SDK_INT >= 23
    private val processorCount = Runtime.getRuntime().availableProcessors()
    private const val MIN_RECOMMENDED_MEMORY_GB = 3.5
    private const val TWO_TO_THE_THIRTIETH_POWER = 1073741824.0

    val deviceModel: String get() {
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER

        return when {
            model == null -> ""
            manufacturer == null -> model
            // A model that repeats the manufacturer has it stripped, so model "AB 10" with
            // manufacturer "AB" gives "10". The match is case-sensitive.
            model.startsWith(manufacturer) -> model.substring(manufacturer.length).trim()
            else -> model
        }
    }

    fun isCapableDevice(context: Context): Boolean {
        return supportsMarshmallow &&
                processorCount >= 4 &&
                context.getTotalMemoryGb() >= MIN_RECOMMENDED_MEMORY_GB
    }

    private fun Context.getTotalMemoryGb(): Double {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // totalMem is in bytes, so 4294967296 bytes gives 4.0, which passes the 3.5 threshold.
        return memoryInfo.totalMem / TWO_TO_THE_THIRTIETH_POWER
    }
}
