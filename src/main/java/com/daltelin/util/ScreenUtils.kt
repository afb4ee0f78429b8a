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
}
