/*
 * Formats a match day's timestamp as relative text for its header.
 */
package com.daltelin.competition.matches.view.matchday

import com.daltelin.utils.common.time.formatRelativeTime

class MatchDayHeader(uim: MatchDay) {
    val formattedDate = formatRelativeTime(uim.startOfTheDayInMillis)
}
