/*
 * Provides static date and time helpers built on the device clock, the default locale and time
 * zone, and the Android DateUtils formatters. Elapsed hours and relative times are measured
 * against System.currentTimeMillis() at call time. The joined-date text wraps formatDateTime in a
 * string resource, so both follow the same date style.
 */
package com.daltelin.daltelin.helpers;

import android.text.format.DateUtils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.utils.common.time.DateTimeUtilsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateHelper {

    /**
     * Returns whole hours elapsed since the given time, rounded down; a time 90 minutes ago gives
     * 1.
     */
    public static int getHoursSince(long timeInMillis) {
        long current = System.currentTimeMillis();

        if (timeInMillis > current) {
            //Times in the future count as 0 hours
            return 0;
        }

        long delta = current - timeInMillis;
        // toHours truncates, so 59 minutes gives 0, and the long result is narrowed to int.
        return (int) TimeUnit.MILLISECONDS.toHours(delta);
    }

    public static CharSequence getRelativeTime(long timeInMillis) {
        // Uses a one-second granularity, so recent times show in seconds or minutes rather than
        // being rounded to the nearest day.
        return DateUtils.getRelativeTimeSpanString(timeInMillis, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS);
    }

    private static String getMonthName(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Uses the short month form in the device locale; formatMatchDate upper-cases it and trims
        // it further.
        return calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
    }

    private static int getDayOfMonth(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.DATE);
    }

    public static String getJoinedDate(long timeInMillis) {
        return ResourceUtils.getFormattedString(R.string.format_mini_profile_joined, formatDateTime(timeInMillis));
    }

    public static String formatIso8601(long timeInMillis) {
        // Locale.UK keeps the digits Western, while the time zone is the device default; Z writes
        // the offset as sign and four digits with no colon.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
                .format(new Date(timeInMillis));
    }

    public static String formatMatchDate(long timeInMillis) {
        int dayOfMonth = getDayOfMonth(timeInMillis);
        String monthName = getMonthName(timeInMillis).toUpperCase();
        // A short name longer than three characters in some locales is cut to its first three, so
        // the middle field is always at most three characters wide.
        if (monthName.length() > 3) {
            monthName = monthName.substring(0, 3);
        }
        int year = DateTimeUtilsKt.yearOf(timeInMillis);

        // Gives the day without a leading zero, the month abbreviation and the full year,
        // separated by single spaces.
        return String.format("%1$d %2$s %3$d", dayOfMonth, monthName, year);
    }

    public static String formatDateTime(long timeInMillis) {
        // Formats with the application context and FORMAT_SHOW_YEAR, so the year appears even for
        // dates in the current year.
        return DateUtils.formatDateTime(DalteLinApplication.getInstance(), timeInMillis, DateUtils.FORMAT_SHOW_YEAR);
    }
}
