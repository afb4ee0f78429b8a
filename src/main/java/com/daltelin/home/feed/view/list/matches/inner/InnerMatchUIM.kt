/*
 * Holds display values for one match row, with regular scores as strings and aggregate and penalty
 * scores as ints. Values computed at construction: a colour resource for each side's score, and
 * isStarted, which is true only when the match is neither a fixture nor postponed.
 */
package com.daltelin.home.feed.view.list.matches.inner

import androidx.annotation.ColorRes
import com.daltelin.databinding4.getScoreColorResId

data class InnerMatchUIM(
    val matchId: Int,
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
    val extraTimeSecondHalfLengthInMinutes: Int
) {
    //Calculated field
    @ColorRes val homeResult = getScoreColorResId(homeTeamGoals, awayTeamGoals, isFullTime)
    /**
     * The goal arguments are swapped compared with homeResult, so each side's colour is computed
     * from its own goals first and the opponent's second.
     */
    @ColorRes val awayResult = getScoreColorResId(awayTeamGoals, homeTeamGoals, isFullTime)

    //Calculated field
    val isStarted = !isFixture && !isPostponed
}
