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
     * dp converted to whole pixels at the system display density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
}
