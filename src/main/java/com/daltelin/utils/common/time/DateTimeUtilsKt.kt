/*
 * Helpers for comparing timestamps with the current time and formatting them for display. The
 * Calendar-based helpers use the default time zone and locale. The seconds, minutes and hours
 * helpers split a future span into clock components. daysUntil and its siblings count whole Joda
 * LocalDate units between today and a date. Past spans clamp to zero in the seconds, minutes,
 * hours and yearsSince helpers.
 */
@file:JvmName("DateTimeUtilsKt")

package com.daltelin.utils.common.time

import android.content.Context
import android.text.format.DateUtils
import android.text.format.DateUtils.DAY_IN_MILLIS
import android.text.format.DateUtils.FORMAT_ABBREV_ALL
import android.text.format.DateUtils.FORMAT_NO_MONTH_DAY
import android.text.format.DateUtils.FORMAT_NO_YEAR
import android.text.format.DateUtils.FORMAT_SHOW_DATE
import android.text.format.DateUtils.FORMAT_SHOW_TIME
import android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
import android.text.format.DateUtils.FORMAT_SHOW_YEAR
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.Weeks
import org.joda.time.Years

/**
 * Shifts now by the offset in calendar days, keeping the time of day, then hands the result to
 * isPast.
 */
fun isPastDayOffset(daysOffset: Int): Boolean {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DATE, daysOffset)

    return isPast(cal.timeInMillis)
}

fun isPast(timeMillis: Long) = DateTimeUtils.isToday(timeMillis)

fun isDayOffsetPastOrNow(daysOffset: Int): Boolean {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DATE, daysOffset)

    return isPastOrNow(cal.timeInMillis)
}

fun isPastOrNow(timeMillis: Long): Boolean = isPast(timeMillis) || timeMillis >= nowMillis()

/**
 * Elapsed time since a past moment; a future moment gives 0 rather than a negative value, e.g. a
 * time 5000 ms ago gives 5000.
 */
fun millisSinceNow(timeMillis: Long): Long {
    val currentTimeMillis = System.currentTimeMillis()
    return if (timeMillis > currentTimeMillis) {
        0
    } else {
        currentTimeMillis - timeMillis
    }
}

fun isBeforeNow(timeMillis: Long) = timeMillis < nowMillis()

fun nowMillis(): Long = System.currentTimeMillis()

fun formatTime(timestamp: Long, context: Context): String {
    return DateUtils.formatDateTime(context, timestamp, FORMAT_SHOW_TIME)
}

fun toMinutes(millis: Long): Long = MILLISECONDS.toMinutes(millis)

/**
 * The year appears only for timestamps outside the current calendar year; FORMAT_NO_MONTH_DAY is
 * added in both cases.
 */
fun formatTimeOrDate(timestamp: Long, context: Context): String {
    val flags: Int = if (isInCurrentYear(timestamp)) {
        FORMAT_NO_YEAR
    } else {
        FORMAT_SHOW_YEAR
    } or FORMAT_NO_MONTH_DAY
    return DateUtils.formatDateTime(context, timestamp, flags)
}

fun formatDateNoMonthDay(timestamp: Long, context: Context): String {
    return DateUtils.formatDateTime(context, timestamp, FORMAT_SHOW_YEAR or FORMAT_NO_MONTH_DAY)
}

/**
 * Because the minimum resolution is a day, spans under a week come out as day phrases and longer
 * ones as a date formatted with these flags. The weekday is requested only within the current
 * year.
 */
fun formatRelativeTime(timestamp: Long): String {
    val isInCurrentYear = isInCurrentYear(timestamp)
    val formatFlags = if (isInCurrentYear) {
        FORMAT_NO_YEAR
    } else {
        FORMAT_SHOW_YEAR
    } or FORMAT_SHOW_DATE or FORMAT_ABBREV_ALL

    val relativeFlags = if (isInCurrentYear) {
        FORMAT_SHOW_WEEKDAY
    } else {
        0
    }

    return DateUtils.getRelativeTimeSpanString(timestamp, nowMillis() /* reference time */,
            DAY_IN_MILLIS, formatFlags or relativeFlags).toString()
}

/**
 * Compares calendar years in the default time zone, so a timestamp near the turn of a year can
 * fall in either year depending on the zone.
 */
private fun isInCurrentYear(timeMillis: Long) = Calendar.getInstance().get(Calendar.YEAR) ==
        yearOf(timeMillis)

/**
 * Returns only the seconds part of the span. For example, 3,725,000 ms ahead is 1 h 2 min 5 s, so
 * this returns 5, minutesUntil returns 2 and hoursUntil returns 1. Past values give 0.
 */
fun secondsUntil(value: Long): Int {
    val now = nowMillis()

    return if (now > value) {
        0
    } else {
        return MILLISECONDS.toSeconds(value - now).toInt() % 60
    }
}

fun minutesUntil(value: Long): Int {
    val now = nowMillis()

    return if (now > value) {
        0
    } else {
        return MILLISECONDS.toMinutes(value - now).toInt() % 60
    }
}

/**
 * Wraps at 24, so a span of 25 hours gives 1; whole days are not carried.
 */
fun hoursUntil(value: Long): Int {
    val now = nowMillis()

    return if (now > value) {
        0
    } else {
        return MILLISECONDS.toHours(value - now).toInt() % 24
    }
}

/**
 * Total minutes without wrapping: the 3,725,000 ms span above gives 62.
 */
fun minutesUntilRaw(value: Long): Int {
    val now = nowMillis()

    return if (now > value) {
        0
    } else {
        return (MILLISECONDS.toMinutes(value - now)).toInt()
    }
}

/**
 * Counts completed years between local dates; a future moment returns 0 rather than a negative
 * count.
 */
fun yearsSince(value: Long): Int = if (value > System.currentTimeMillis()) {
    0
} else {
    Years.yearsBetween(LocalDate(value), LocalDate()).years
}

/**
 * Compares dates only, ignoring the time of day: a date before today gives a negative count, and a
 * later time today gives 0.
 */
fun daysUntil(value: Long): Int {
    return Days.daysBetween(LocalDate(), LocalDate(value)).days
}

fun weeksUntil(value: Long): Int {
    return Weeks.weeksBetween(LocalDate(), LocalDate(value)).weeks
}

fun monthsUntil(value: Long): Int {
    return Months.monthsBetween(LocalDate(), LocalDate(value)).months
}

fun yearsUntil(value: Long): Int {
    return Years.yearsBetween(LocalDate(), LocalDate(value)).years
}

fun minutesToMillis(min: Int) = TimeUnit.MINUTES.toMillis(min.toLong())

fun dayOfMonth(timeMillis: Long): Int {
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeMillis
    return cal.get(Calendar.DAY_OF_MONTH)
}

/**
 * Calendar.MONTH is zero-based: January is 0 and December is 11.
 */
fun monthOfYear(timeMillis: Long): Int {
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeMillis
    return cal.get(Calendar.MONTH)
}

fun monthOfDayOffset(daysOffset: Int): Int {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DATE, daysOffset)
    return cal.get(Calendar.MONTH)
}

fun monthNameOfDayOffset(daysOffset: Int): String {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DATE, daysOffset)
    return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
}

/**
 * Takes the first character of the locale's short weekday name.
 */
fun Calendar.getWeekDayInitial(): String {
    val dayName = getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
    return dayName.substring(0, 1)
}

/**
 * With the default offset of 0, this is today's day of month.
 */
fun dayOfMonthLabel(daysOffset: Int = 0): String {
    return dayOfMonthOffset(daysOffset).toString()
}

fun dayOfMonthOffset(daysOffset: Int) = Calendar.getInstance().apply { add(Calendar.DATE, daysOffset) }.get(Calendar.DAY_OF_MONTH)

fun formatDayOffset(daysOffset: Int): String {
    val date = Calendar.getInstance()
    date.add(Calendar.DATE, daysOffset)
    return date.getWeekDayInitial()
}

fun yearOf(timeMillis: Long): Int {
    val c = Calendar.getInstance()
    c.timeInMillis = timeMillis
    return c.get(Calendar.YEAR)
}

fun formatDateMedium(timeMillis: Long): String {
    return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(timeMillis)
}

/**
 * The month is zero-based and unpadded, so keys for months 0–9 are one digit shorter than keys for
 * 10 and 11.
 */
fun yearMonthKey(timeMillis: Long): String {
    return "${yearOf(timeMillis)}${monthOfYear(timeMillis)}"
}

/**
 * The month stays zero-based here but is padded to two digits, as is the day, giving a fixed
 * eight-character key for four-digit years.
 */
fun yearMonthDayKey(timeMillis: Long): String {
    return "${yearOf(timeMillis)}${monthOfYear(timeMillis).toString().padStart(2, '0')}${dayOfMonth(timeMillis).toString().padStart(2, '0')}"
}
