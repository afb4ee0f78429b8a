/*
 * Holds the grouped match days and the day to scroll to first.
 */
package com.daltelin.competition.matches.view.matchday

data class CompetitionMatchesUIM(val matchDays: List<MatchDay>, val initialScrollPosition: Int) {
    val hasMatchDays = matchDays.isNotEmpty()
}
