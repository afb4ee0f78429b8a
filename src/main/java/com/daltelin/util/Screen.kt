package com.daltelin.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * The screen's size and density as the device header reports them.
 */
object Screen {

    /**
     * Width by height in pixels, e.g. "1080x1920".
     */
    @JvmStatic
    fun getResolution(): String {
        val metrics = Resources.getSystem().displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    /**
     * The density bucket, e.g. "xxhdpi", or the dpi itself where no bucket matches, e.g. "420".
     */
    @JvmStatic
    fun getDensity(context: Context): String = when (val dpi = context.resources.displayMetrics.densityDpi) {
        DisplayMetrics.DENSITY_LOW -> "ldpi"
        DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
        DisplayMetrics.DENSITY_TV -> "tvdpi"
        DisplayMetrics.DENSITY_HIGH -> "hdpi"
        DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
        DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
        DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
        else -> dpi.toString()
    }
}
