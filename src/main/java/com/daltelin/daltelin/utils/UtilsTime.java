/*
 * Static time helpers that build display text and day-range strings. getDayMatchesStart and
 * getDayMatchesEnd take the year, month and day from the given Calendar. They pair these with the
 * default zone's UTC offset at the calendar's moment, giving the first and last second of that
 * local day as timestamps with an explicit offset. The other methods work from epoch milliseconds
 * through SimpleDateFormat, Android DateUtils or a fresh Calendar in the default zone. Methods
 * that format for display read the inherited mContext, which must be set before they are called.
 */
package com.daltelin.daltelin.utils;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Time Utils
 */
public class UtilsTime extends Utils {

    private UtilsTime() {
    }

    //============================================= Time from System =============================================
    public static String getDayMatchesStart(@NonNull Calendar calendar) {

        //============================================= Client Time And Date =============================================
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. Neither the month nor the day is zero-padded
        // in the returned string.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        //============================================= Client Offset =============================================
        TimeZone timeZone = TimeZone.getDefault();
        final Date date = calendar.getTime();

        // Offset in milliseconds of the default zone at the calendar's moment, so daylight saving
        // on the requested day applies. It is negative west of UTC.
        int offset = (timeZone.getOffset(date.getTime()));
        int absOffset = Math.abs(offset);
        // The sign is added separately below, so hours and minutes come from the absolute value,
        // and the minutes are the total minutes less the whole hours. Example: 19800000 ms is 330
        // min, less 5 h (300 min), leaving 30, so the result is "05:30"; -18000000 ms gives
        // "05:00", which later becomes "-05:00".
        String offsetHoursMinutes = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(absOffset),
                TimeUnit.MILLISECONDS.toMinutes(absOffset) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(absOffset)));
        // A zero offset counts as positive, so UTC gives "+00:00".
        offsetHoursMinutes = (offset >= 0 ? "+" : "-") + offsetHoursMinutes;

        //============================================= Date Formatting =============================================
        //Format: yyyy-m-dTHH:mm:ss±HH:MM
        return String.format("%1$d-%2$d-%3$dT00:00:00%4$s", year, month, day, offsetHoursMinutes);
    }

    /**
     * Same steps as getDayMatchesStart, but the time part is 23:59:59. Both methods take the
     * offset at the calendar's own moment, so the two strings for one calendar carry the same
     * offset.
     */
    public static String getDayMatchesEnd(@NonNull Calendar calendar) {

        //============================================= Client Time And Date =============================================
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        //============================================= Client Offset ============================================
        TimeZone timeZone = TimeZone.getDefault();
        final Date date = calendar.getTime();

        int offset = (timeZone.getOffset(date.getTime()));
        int absOffset = Math.abs(offset);
        String offsetHoursMinutes = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(absOffset),
                TimeUnit.MILLISECONDS.toMinutes(absOffset) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(absOffset)));
        offsetHoursMinutes = (offset >= 0 ? "+" : "-") + offsetHoursMinutes;

        //============================================= Date Formatting =============================================
        //Format: yyyy-m-dTHH:mm:ss±HH:MM
        return String.format("%1$d-%2$d-%3$dT23:59:59%4$s", year, month, day, offsetHoursMinutes);
    }

    public static String getFixtureTimeFromMillis(long timeInMillis) {
        // Gives 24-hour "HH:mm" text in the locale from the app's resource configuration and in
        // the default time zone. A new formatter is built on each call.
        return new SimpleDateFormat("HH:mm", mContext.getResources()
                .getConfiguration().locale).format(new Date(timeInMillis));
    }

    public static String getDisplayDateByDayFromMillis(long timeInMillis) {
        // Gives an abbreviated date with the year and no time of day, laid out by DateUtils for
        // the device's locale.
        return DateUtils.formatDateTime(mContext, timeInMillis, DateUtils.FORMAT_ABBREV_ALL
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String getDisplayDateByMonthFromMillis(long timeInMillis) {
        // FORMAT_NO_MONTH_DAY drops the day of the month, so the text shows the month, the year
        // and the time of day.
        return DateUtils.formatDateTime(mContext, timeInMillis, DateUtils.FORMAT_NO_MONTH_DAY
                | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * @param timeInMillis time span in milliseconds
     * @return true if the time span is more than 90 days
     */
    public static boolean isMoreThanThreeThreeMonthsAgo(long timeInMillis) {
        // The argument is a span, not a timestamp. toDays truncates, so 90 days and 23 hours
        // counts as 90 and returns false; a true result needs at least 91 whole days.
        return TimeUnit.MILLISECONDS.toDays(timeInMillis) > 90;
    }

    public static int getMonthNumberFromMillis(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Returns the zero-based month (January is 0) for the default time zone.
        return calendar.get(Calendar.MONTH);
    }

    public static int getDayNumberFromMillis(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Returns the day of the year, starting at 1, for the default time zone.
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static CharSequence getTimeElapsedSince(long pastTimeInMillis) {
        // Gives relative text such as "5 minutes ago", measured against the current clock with a
        // minimum unit of one second. A time in the future gets "in ..." wording.
        return DateUtils.getRelativeTimeSpanString(pastTimeInMillis, System.currentTimeMillis(),
                DateUtils.SECOND_IN_MILLIS);
    }
}
