/*
 * Converts epoch milliseconds to display and ISO-like strings, day boundaries and elapsed or
 * remaining spans, all against the device's default time zone and System.currentTimeMillis(). Span
 * methods clamp to zero when the instant lies on the wrong side of now, and the date key and today
 * check lean on DateTimeUtilsKt for the year, month and day fields.
 */
package com.daltelin.utils.common.time;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateTimeUtils {

  public static String formatDateTime(Context context, long dateTime) {
    return DateUtils.formatDateTime(context, dateTime, DateUtils.FORMAT_SHOW_TIME);
  }

  /**
   * Gives the milliseconds from the current second-of-minute until the target's second-of-minute
   * next comes round, from 1 to 60 seconds; only the SECOND fields matter, since both instants are
   * read from one calendar sharing hour, minute and millisecond.
   */
  public static long getMillisOfSecondDifference(long targetDateTimeMillis) {
    Calendar calendar = Calendar.getInstance();
    int currentSeconds = calendar.get(Calendar.SECOND);

    calendar.setTimeInMillis(targetDateTimeMillis);
    int targetSeconds = calendar.get(Calendar.SECOND);

    // Example: now at second 10 and target at 40 gives 40 - 10 = 30 s, so 30000.
    if (currentSeconds < targetSeconds) {

      calendar.set(Calendar.MINUTE, 0);

      calendar.set(Calendar.SECOND, targetSeconds);
      long targetSecondsMillis = calendar.getTimeInMillis();

      calendar.set(Calendar.SECOND, currentSeconds);
      long currentSecondsMillis = calendar.getTimeInMillis();

      return targetSecondsMillis - currentSecondsMillis;

    } else if (currentSeconds > targetSeconds) {

      calendar.set(Calendar.MINUTE, 0);

      calendar.set(Calendar.SECOND, currentSeconds);
      long currentSecondsMillis = calendar.getTimeInMillis();

      // The target lies in the next minute: now at 50 and target at 20 gives (60 + 20) - 50 = 30
      // s, so 30000.
      calendar.add(Calendar.MINUTE, 1);
      calendar.set(Calendar.SECOND, targetSeconds);
      long targetSecondsMillis = calendar.getTimeInMillis();

      return targetSecondsMillis - currentSecondsMillis;

    } else {
      // Equal seconds count as a full minute away rather than zero.
      return TimeUnit.MINUTES.toMillis(1);
    }
  }

  public static long millisSince(long dateTime) {
    long currentTime = System.currentTimeMillis();

    if (dateTime > currentTime) {
      return 0;
    } else {
      return currentTime - dateTime;
    }
  }

  public static long millisUntil(long dateTime) {
    long currentTime = System.currentTimeMillis();

    if (currentTime > dateTime) {
      return 0;
    } else {
      return dateTime - currentTime;
    }
  }

  public static int minutesUntil(long dateTime) {
    long currentTime = System.currentTimeMillis();

    if (currentTime > dateTime) {
      return 0;
    } else {
      // toMinutes truncates, so 119 seconds ahead gives 1.
      return (int) TimeUnit.MILLISECONDS.toMinutes(dateTime - currentTime);
    }
  }

  public static int minutesSince(long dateTime) {
    long currentTime = System.currentTimeMillis();

    if (dateTime > currentTime) {
      return 0;
    } else {
      return (int) TimeUnit.MILLISECONDS.toMinutes(currentTime - dateTime);
    }
  }

  public static int hoursSince(long dateTime) {
    long currentTime = System.currentTimeMillis();

    if (dateTime > currentTime) {
      return 0;
    } else {
      return (int) TimeUnit.MILLISECONDS.toHours(currentTime - dateTime);
    }
  }

  public static String formatStartOfDay(long dateTimeMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(dateTimeMillis);

    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);

    // Z prints the zone offset such as +0100; milliseconds are left as they were, but the pattern
    // does not show them.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
    return dateFormat.format(new Date(calendar.getTimeInMillis()));
  }

  public static String formatIsoDateTime(long dateTimeMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(dateTimeMillis);

    // The pattern has no zone, so the string is local time with nothing to mark the offset.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    return dateFormat.format(new Date(calendar.getTimeInMillis()));
  }

  public static long startOfDayOffset(int offset) {
    Calendar calendar = Calendar.getInstance();
    // offset counts days from today, e.g. -1 gives midnight at the start of yesterday, local time.
    calendar.add(Calendar.DATE, offset);

    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);

    return calendar.getTimeInMillis();
  }

  public static long endOfDayOffset(int offset) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DATE, offset);

    calendar.set(Calendar.HOUR_OF_DAY, 23);
    calendar.set(Calendar.MINUTE, 59);
    calendar.set(Calendar.SECOND, 59);
    // Gives 23:59:59.999 local time.
    calendar.set(Calendar.MILLISECOND, 999);

    return calendar.getTimeInMillis();
  }

  public static String formatEndOfDay(long dateTimeMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(dateTimeMillis);

    calendar.set(Calendar.HOUR_OF_DAY, 23);
    calendar.set(Calendar.MINUTE, 59);
    calendar.set(Calendar.SECOND, 59);

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
    return dateFormat.format(new Date(calendar.getTimeInMillis()));
  }

  public static String currentDateKey() {
    long currentTimeMillis = System.currentTimeMillis();

    String yearKey = String.valueOf(DateTimeUtilsKt.yearOf(currentTimeMillis));
    String monthKey = String.valueOf(DateTimeUtilsKt.monthOfYear(currentTimeMillis));
    String dayKey = String.valueOf(DateTimeUtilsKt.dayOfMonth(currentTimeMillis));

    // Fields are joined with no separator or padding, so the key's length varies with one- or
    // two-digit month and day values.
    return yearKey + monthKey + dayKey;
  }

  public static boolean isToday(long dateTime) {
    // Year and day-of-year together pin a local calendar date; day-of-year alone would match the
    // same day in other years.
    return (Calendar.getInstance().get(Calendar.YEAR) == DateTimeUtilsKt.yearOf(dateTime))
            && (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == dayOfYear(dateTime));
  }

  private static int dayOfYear(long dateTime) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(dateTime);
    return calendar.get(Calendar.DAY_OF_YEAR);
  }
}
