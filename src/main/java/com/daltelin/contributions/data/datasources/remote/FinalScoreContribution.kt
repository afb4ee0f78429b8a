/*
 * Request body for a post-match report. It carries normal-time goals, plus optional extra-time and
 * shootout goals in which -1 means not given. It derives flags that record which optional periods
 * are present, and always sends the type post_match_reports.
 */
package com.daltelin.contributions.data.datasources.remote

import com.squareup.moshi.Json

// -1 marks a score that was not given
internal data class FinalScoreContribution(
        @field:Json(name = "id") val matchId: Int,
        @field:Json(name = "normal_time_home_goals") val normalTimeHomeGoals: Int,
        @field:Json(name = "normal_time_away_goals") val normalTimeAwayGoals: Int,
        @field:Json(name = "extra_time_home_goals") val extraTimeHomeGoals: Int = -1,
        @field:Json(name = "extra_time_away_goals") val extraTimeAwayGoals: Int = -1,
        @field:Json(name = "penalty_shootout_home_goals") val penaltyShootoutHomeGoals: Int = -1,
        @field:Json(name = "penalty_shootout_away_goals") val penaltyShootoutAwayGoals: Int = -1)

    : Contribution() {
    @field:Json(name = "type")
    val type = "post_match_reports"

    /**
     * Both sides must be given. Example: home 1, away -1 gives false.
     */
    val hasExtraTime = extraTimeHomeGoals != -1 && extraTimeAwayGoals != -1
    /**
     * Uses the same rule as hasExtraTime: a single -1 on either side means there was no shootout.
     */
    val hasPenaltyShootout = penaltyShootoutHomeGoals != -1 && penaltyShootoutAwayGoals != -1

    override fun toString(): String {
        return "FinalScoreContributionAM(matchId=$matchId, normalTimeHomeGoals=$normalTimeHomeGoals, " +
                "normalTimeAwayGoals=$normalTimeAwayGoals, extraTimeHomeGoals=$extraTimeHomeGoals, " +
                "extraTimeAwayGoals=$extraTimeAwayGoals, penaltyShootoutHomeGoals=$penaltyShootoutHomeGoals, " +
                "penaltyShootoutAwayGoals=$penaltyShootoutAwayGoals)"
    }

    companion object
}
