/*
 * Builds the display values for one day, given as an offset from the current date: a weekday
 * label, a date label and a text colour. All three come from the offset through shared time
 * helpers, and the colour depends only on what isDayOffsetPastOrNow returns for it.
 */
package com.daltelin.match.list.view.calendar

import android.content.Context
import androidx.core.content.ContextCompat
import com.daltelin.matchday.Resources
import com.daltelin.utils.common.time.dayOfMonthLabel
import com.daltelin.utils.common.time.formatDayOffset
import com.daltelin.utils.common.time.isDayOffsetPastOrNow
import java.util.Calendar

class DayInfo(context: Context, dayOffset: DayOffset) {

    val weekdayLabel: String
    val dateLabel: String
    private val calendar: Calendar
    val dayTextColor: Int

    init {
        calendar = Calendar.getInstance()
        // The calendar starts at the current moment and is moved by the offset in whole days,
        // negative values moving backward.
        calendar.add(Calendar.DATE, dayOffset.daysOffset)
        weekdayLabel = formatDayOffset(dayOffset.daysOffset)
        dateLabel = dayOfMonthLabel(dayOffset.daysOffset)

        dayTextColor = if (isDayOffsetPastOrNow(dayOffset.daysOffset)) {
            ContextCompat.getColor(context, Resources.ColorResources.day_number_present_and_future)
        } else {
            ContextCompat.getColor(context, Resources.ColorResources.day_number_past)
        }
    }
}
