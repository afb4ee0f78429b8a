/*
 * Adds minute text for timed events to the shared timeline view model.
 */
package com.daltelin.match.timeline.view

import android.content.Context

abstract class TimedEventViewModel(
    private val timedEvent: TimedEventUim,
    private val context: Context
) : TimelineItemViewModel(timedEvent, context) {

    /**
     * Any non-zero stoppage, e.g. 90 plus 3, uses the two-number format; zero uses the
     * single-minute one.
     */
    fun getMinutesText(): String = if (timedEvent.stoppageMinutes != 0) {
        context.getString(
            R.string.format_minute_with_stoppage_digits,
            timedEvent.minutes,
            timedEvent.stoppageMinutes
        )
    } else {
        context.getString(R.string.format_minute_from_digit, timedEvent.minutes)
    }

}
