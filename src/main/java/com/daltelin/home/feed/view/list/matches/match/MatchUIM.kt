/*
 * Holds one match already flattened into values ready for display. The result colours and the
 * started flag are derived once at construction. Goal counts arrive as strings, while aggregate
 * and penalty counts are ints.
 */
package com.daltelin.home.feed.view.list.matches.match

import com.daltelin.databinding4.getScoreColorResId

data class MatchUIM(val matchId: Int,
                             val entityName: String,
                             val roundName: String,
                             val hasRoundStage: Boolean,
                             val startTime: Long,
                             val isLive: Boolean,
                             val isFixture: Boolean,
                             private val isPostponed: Boolean,
                             private val isFullTime: Boolean,
                             val matchStateCode: Int,
                             val matchStateStart: Long,
                             val homeTeamName: String,
                             val awayTeamName: String,
                             val homeTeamBadgeId: String,
                             val awayTeamBadgeId: String,
                             val homeTeamGoals: String,
                             val awayTeamGoals: String,
                             val hasAggregateScore: Boolean,
                             val homeTeamAggregateGoals: Int,
                             val awayTeamAggregateGoals: Int,
                             val hasPenaltiesScore: Boolean,
                             val homeTeamPenaltyGoals: Int,
                             val awayTeamPenaltyGoals: Int,
                             val firstHalfLengthInMinutes: Int,
                             val secondHalfLengthInMinutes: Int,
                             val extraTimeFirstHalfLengthInMinutes: Int,
                             val extraTimeSecondHalfLengthInMinutes: Int) {

    // Each side is judged from its own perspective, so the away colour makes the same call with
    // the two goal strings swapped. These body properties are left out of equals, hashCode and
    // copy's parameters, but copy recomputes them from the new values.
    val homeResultCode: Int = getScoreColorResId(homeTeamGoals, awayTeamGoals, isFullTime)
    val awayResultCode: Int = getScoreColorResId(awayTeamGoals, homeTeamGoals, isFullTime)

    // A match that is neither a fixture nor postponed counts as started. For example, a postponed
    // match is never started, whatever its score strings hold.
    val hasStarted: Boolean = !isFixture && !isPostponed
}
