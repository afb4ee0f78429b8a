package com.daltelin.util

import android.content.res.Resources

/**
 * Screen measures from the system display metrics.
 */
object ScreenUtils {

    /**
     * The screen height in pixels.
     */
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * The screen width in pixels.
     */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * True when the screen is at least 360dp wide, room for the draws and goals columns.
     */
    @JvmStatic
    fun isSmallWidth(): Boolean = widthDp() >= 360

    /**
     * True when the screen is at least 320dp wide.
     */
    @JvmStatic
    fun isNormalWidth(): Boolean = widthDp() >= 320

    /**
     * True when the screen is at least 411dp wide.
     */
    @JvmStatic
    fun isLargeWidth(): Boolean = widthDp() >= 411

    private fun widthDp(): Float = Resources.getSystem().displayMetrics.run { widthPixels / density }

    /**
     * dp converted to whole pixels at the system display density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
}
