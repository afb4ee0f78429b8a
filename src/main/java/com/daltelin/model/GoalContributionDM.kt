/*
 * Holds one goal's data for a match: which side the goal counts for, the home and away scores, the
 * own-goal and penalty flags, the update and refutation flags, and optional scorer and assister
 * player ids. It has field-by-field equals, hashCode and toString.
 */
package com.daltelin.model

class GoalContributionDM(
        val matchId: Int,
        val isGoalForHomeTeam: Boolean,
        val homeTeamScore: Int,
        val awayTeamScore: Int,
        val isOwnGoal: Boolean,
        val isPenalty: Boolean,
        val isUpdate: Boolean,
        val isRefutation: Boolean,
        val scoringPlayerId: Int = -1,
        val assistingPlayerId: Int = -1
) : DomainBase() {

    /**
     * -1 is the default and means no player; both flags are computed once, at construction, from
     * the constructor ids.
     */
    val hasScoringPlayer = scoringPlayerId != -1

    val hasAssistingPlayer = assistingPlayerId != -1

    /**
     * Every constructor field must match for two contributions to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalContributionDM) return false

        if (matchId != other.matchId) return false
        if (isGoalForHomeTeam != other.isGoalForHomeTeam) return false
        if (homeTeamScore != other.homeTeamScore) return false
        if (awayTeamScore != other.awayTeamScore) return false
        if (isOwnGoal != other.isOwnGoal) return false
        if (isPenalty != other.isPenalty) return false
        if (isUpdate != other.isUpdate) return false
        if (isRefutation != other.isRefutation) return false
        if (scoringPlayerId != other.scoringPlayerId) return false
        if (assistingPlayerId != other.assistingPlayerId) return false

        return true
    }

    /**
     * Booleans count as 1 or 0 in the 31-based mix: for matchId 5 and a home goal, the first two
     * steps give 5 * 31 + 1 = 156.
     */
    override fun hashCode(): Int {
        var result = matchId
        result = 31 * result + (if (isGoalForHomeTeam) 1 else 0)
        result = 31 * result + homeTeamScore
        result = 31 * result + awayTeamScore
        result = 31 * result + (if (isOwnGoal) 1 else 0)
        result = 31 * result + (if (isPenalty) 1 else 0)
        result = 31 * result + (if (isUpdate) 1 else 0)
        result = 31 * result + (if (isRefutation) 1 else 0)
        result = 31 * result + scoringPlayerId
        result = 31 * result + assistingPlayerId
        return result
    }

    override fun toString(): String {
        return "GoalContributionDM(matchId=$matchId, isGoalForHomeTeam=$isGoalForHomeTeam, homeTeamScore=$homeTeamScore, awayTeamScore=$awayTeamScore, isOwnGoal=$isOwnGoal, isPenalty=$isPenalty, isUpdate=$isUpdate, isRefutation=$isRefutation, scoringPlayerId=$scoringPlayerId, assistingPlayerId=$assistingPlayerId)"
    }

}
