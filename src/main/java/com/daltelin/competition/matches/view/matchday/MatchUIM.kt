/*
 * Flat per-match display model, plus the ordering the mapper sorts with: START_TIME_COMPARATOR and
 * TEAM_NAME_COMPARATOR combined, in that order, in one CompositeComparator.
 */
package com.daltelin.competition.matches.view.matchday

import com.daltelin.utils.common.extensions.CompositeComparator
import com.daltelin.utils.common.extensions.convertToASCII

data class MatchUIM(
        val matchId: Int,
        val start: Long,
        val currentStateCode: Int,
        val currentStateStart: Long,
        val firstHalfLengthInMinutes: Int,
        val extraTimeFirstHalfLengthInMinutes: Int,
        val homeTeamName: String,
        val awayTeamName: String,
        val homeTeamScore: Int,
        val awayTeamScore: Int,
        val homeAggregateScore: Int,
        val awayAggregateScore: Int,
        val homePenaltiesScore: Int,
        val awayPenaltiesScore: Int,
        val isHomeWinner: Boolean,
        val isAwayWinner: Boolean,
        val isFixture: Boolean,
        val isLive: Boolean,
        val isPostponed: Boolean,
        val isAbandoned: Boolean,
        val isLimitedCoverage: Boolean,
        val hasAggregateScore: Boolean,
        val hasPenaltiesScore: Boolean,
        val hasExtraTimeHappened: Boolean,
        val isFinished: Boolean
) {

    companion object {
        private val START_TIME_COMPARATOR = StartTimeComparator()
        private val TEAM_NAME_COMPARATOR = HomeTeamNameComparator()
        private val SORTER = CompositeComparator(listOf(START_TIME_COMPARATOR, TEAM_NAME_COMPARATOR))

        /**
         * Returns the same shared SORTER instance to every caller, since the comparators are
         * private and reachable only through it.
         */
        fun getSorter(): CompositeComparator<MatchUIM> {
            return SORTER
        }
    }

    private class StartTimeComparator : Comparator<MatchUIM> {
        override fun compare(a: MatchUIM, b: MatchUIM): Int {
            // Compares epoch millis, so an earlier kickoff sorts first.
            return a.start.compareTo(b.start)
        }

    }

    private class HomeTeamNameComparator : Comparator<MatchUIM> {
        override fun compare(a: MatchUIM, b: MatchUIM): Int {
            // Both names pass through convertToASCII before a case-insensitive comparison, so
            // "united" and "United" compare as equal.
            return a.homeTeamName.convertToASCII().compareTo(b.homeTeamName.convertToASCII(), ignoreCase = true)
        }
    }
}
