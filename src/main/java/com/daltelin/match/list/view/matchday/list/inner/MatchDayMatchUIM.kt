/*
 * Holds every value one match row displays, mostly preformatted, such as scores as strings and
 * dismissal counts with their visibility flags. It also has a check that flags live matches
 * running well past their estimated length.
 */
package com.daltelin.match.list.view.matchday.list.inner

import com.daltelin.utils.common.time.millisSinceNow
import com.daltelin.utils.common.time.toMinutes

data class MatchDayMatchUIM(
    val id: Int,
    val start: Long,
    val currentStateCode: Int,
    val currentStateStart: Long,
    val firstHalfLengthInMinutes: Int,
    val secondHalfLengthInMinutes: Int,
    val extraTimeFirstHalfLengthInMinutes: Int,
    val extraTimeSecondHalfLengthInMinutes: Int,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamScore: String,
    val awayTeamScore: String,
    val hasAggregateScore: Boolean,
    val homeTeamAggregateScore: String,
    val awayTeamAggregateScore: String,
    val hasPenaltiesScore: Boolean,
    val homeTeamPenaltiesScore: String,
    val awayTeamPenaltiesScore: String,
    val isStatusLabelVisible: Boolean,
    val hasHomeTeamDismissals: Boolean,
    val homeTeamDismissals: Int,
    val hasAwayTeamDismissals: Boolean,
    val awayTeamDismissals: Int,
    val isPostponed: Boolean,
    val isFixture: Boolean,
    val isLive: Boolean,
    val isHomeWinner: Boolean,
    val isAwayWinner: Boolean,
    val isAbandoned: Boolean,
    val isLimitedCoverage: Boolean,
    val isFinished: Boolean,
    val isFinishedAfterExtraTime: Boolean,
    val homeTeamNameForAlphabeticalSorting: String,
    val estimatedMaxLength: Int
) {
    /**
     * Being overdue means exactly being past the extra-time budget below.
     */
    fun isOverdue(): Boolean = isPastExtraTimeBudget()

    private fun isPastExtraTimeBudget(): Boolean {
        // Elapsed minutes since start are compared with estimatedMaxLength times 1.15. For
        // example, an estimate of 120 gives 138.0, so the match is flagged only once more than 138
        // minutes have passed. A match that is not live is never overdue.
        return isLive && toMinutes(millisSinceNow(start)) > (estimatedMaxLength * 1.15) // 15% margin over the estimated length
    }
}
