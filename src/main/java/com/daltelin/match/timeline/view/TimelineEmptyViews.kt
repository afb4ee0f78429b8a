/*
 * Chooses the pre-match empty-state image, title, subtitle and countdown flag from how far off the
 * start time is. It checks buckets from nearest to farthest: under five minutes, under seven days,
 * then weeks, months and years. MatchTimelineFragment.showPreMatchState calls all four with the
 * same start time.
 */
package com.daltelin.match.timeline.view

import android.content.Context
import android.text.format.DateUtils
import com.daltelin.utils.common.time.daysUntil
import com.daltelin.utils.common.time.minutesUntilRaw
import com.daltelin.utils.common.time.monthsUntil
import com.daltelin.utils.common.time.weeksUntil
import com.daltelin.utils.common.time.yearsUntil

object TimelineEmptyViews {
    fun getStateImage(matchStartTime: Long): Int {
        return when {
            isPreKickOff(matchStartTime) -> AppResources.Drawables.image_whistle
            // The timer image appears exactly when isCountdownShown is true, since both test for
            // not pre-kick-off and fewer than seven days.
            daysUntil(matchStartTime) < 7 -> AppResources.Drawables.image_timer
            else -> AppResources.Drawables.image_calendar
        }
    }

    fun getEmptyTitle(matchStartTime: Long, context: Context): String {
        return when {
            isPreKickOff(matchStartTime) -> context.getString(AppResources.Strings.empty_view_title_pre_kick_off)
            daysUntil(matchStartTime) < 7 -> context.getString(AppResources.Strings.empty_view_countdown_title)
            // The title's weeks bucket ends below 4, while the subtitle's accepts 4. So with
            // weeksUntil at 4 and monthsUntil under 12, the title shows a date without weekday
            // while the subtitle still counts weeks.
            weeksUntil(matchStartTime) < 4 -> DateUtils.formatDateTime(context, matchStartTime, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE)
            monthsUntil(matchStartTime) < 12 -> DateUtils.formatDateTime(context, matchStartTime, DateUtils.FORMAT_SHOW_DATE)
            else -> DateUtils.formatDateTime(context, matchStartTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        }
    }

    fun getEmptySubtitle(matchStartTime: Long, context: Context): String {
        return when {
            minutesUntilRaw(matchStartTime) < 5 -> context.getString(AppResources.Strings.empty_view_subtitle_pre_kick_off)
            // Within the week, daysUntil 0 gives today, 1 gives tomorrow, and 2 to 6 give the
            // weekday name.
            daysUntil(matchStartTime) < 7 -> when {
                daysUntil(matchStartTime) == 0 -> context.getString(AppResources.Strings.match_list_show_today)
                daysUntil(matchStartTime) == 1 -> context.getString(AppResources.Strings.tomorrow)
                else -> DateUtils.formatDateTime(context, matchStartTime, DateUtils.FORMAT_SHOW_WEEKDAY)
            }
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            weeksUntil(matchStartTime) <= 4 -> context.resources.getQuantityString(AppResources.Plurals.weeks_left, weeksUntil(matchStartTime), weeksUntil(matchStartTime))
            monthsUntil(matchStartTime) < 12 -> context.resources.getQuantityString(AppResources.Plurals.months_left, monthsUntil(matchStartTime), monthsUntil(matchStartTime))
            else -> context.resources.getQuantityString(AppResources.Plurals.years_left, yearsUntil(matchStartTime), yearsUntil(matchStartTime))
        }
    }

    fun isCountdownShown(matchStartTime: Long): Boolean {
        return !isPreKickOff(matchStartTime) && daysUntil(matchStartTime) < 7
    }

    /**
     * This five-minute threshold is shared by the image, title and countdown choices;
     * getEmptySubtitle repeats the same test inline.
     */
    private fun isPreKickOff(matchStartTime: Long): Boolean {
        return minutesUntilRaw(matchStartTime) < 5
    }
}
