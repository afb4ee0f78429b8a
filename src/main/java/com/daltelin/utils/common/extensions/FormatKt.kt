/*
 * Shortens large counts to one decimal with a metric suffix, and maps a null Long to zero.
 */
@file:JvmName("FormatKt")

package com.daltelin.utils.common.extensions

import java.text.DecimalFormat
import java.util.Locale

fun formatCount(count: Long): String {
    if (count < 1000) {

        return "$count"
    }
    // exp is the power of 1000: 1,500,000 gives exp 2, printing "1.5M".
    val exp = (Math.log(count.toDouble()) / Math.log(1000.0)).toInt()


    return String.format(Locale.getDefault(),"%1s%c", DecimalFormat("#,###.#").format(count / Math.pow(1000.0, exp.toDouble())), "kMGTPE"[exp - 1])
}

fun Long?.toLongOrZero(): Long = this ?: 0
