package com.daltelin.utils.common.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * The local date of timeMillis as digits only, e.g. 20240131; today's date when no time is
     * given.
     */
    @JvmStatic
    fun getYYYYMMDD(timeMillis: Long = nowMillis()): String =
            SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date(timeMillis))
}
