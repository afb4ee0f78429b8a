/*
 * Request body for a goal report. It carries the score after the goal, flags describing the goal,
 * and optional scorer and assister ids in which -1 means not given. It derives the side string and
 * the has-player flags.
 */
package com.daltelin.contributions.data.datasources.remote

import com.squareup.moshi.Json

// -1 marks a player that was not given
internal data class GoalContribution(val matchId: Int,
                                     private val isGoalForHomeTeam: Boolean,
                                     val homeTeamScore: Int,
                                     val awayTeamScore: Int,
                                     val isPenalty: Boolean,
                                     val isOwnGoal: Boolean,
                                     val isUpdate: Boolean,
                                     val isRefutation: Boolean,
                                     val scoringPlayerId: Int = -1,
                                     val assistingPlayerId: Int = -1)

    : Contribution() {
    @field:Json(name = "type")
    val type = "goal_reports"

    /**
     * Only -1 counts as missing, so an id of 0 is treated as present.
     */
    val hasScoringPlayer = scoringPlayerId != -1
    val hasAssistingPlayer = assistingPlayerId != -1
    /**
     * Only the side string is exposed; the boolean it comes from is private.
     */
    val side = if (isGoalForHomeTeam) "home" else "away"

    override fun toString(): String {
        return "GoalContributionAM(matchId=$matchId, isGoalForHomeTeam=$isGoalForHomeTeam, " +
                "homeTeamScore=$homeTeamScore, awayTeamScore=$awayTeamScore, isPenalty=$isPenalty, " +
                "isOwnGoal=$isOwnGoal, isUpdate=$isUpdate, isRefutation=$isRefutation, " +
                "scoringPlayerId=$scoringPlayerId, assistingPlayerId=$assistingPlayerId)"
    }

    companion object
}
