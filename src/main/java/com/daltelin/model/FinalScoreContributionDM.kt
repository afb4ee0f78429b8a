/*
 * Records a match's final score as normal-time goals, plus optional extra-time and
 * penalty-shootout goals, where -1 marks a phase with no score. The two phase flags are computed
 * once at construction. Equality, hashing and text cover only the seven constructor values.
 */
package com.daltelin.model

class FinalScoreContributionDM(val matchId: Int,
                               val normalTimeHomeGoals: Int,
                               val normalTimeAwayGoals: Int,
                               val extraTimeHomeGoals: Int = -1,
                               val extraTimeAwayGoals: Int = -1,
                               val penaltyShootoutHomeGoals: Int = -1,
                               val penaltyShootoutAwayGoals: Int = -1) : DomainBase() {

    /**
     * Both sides must be set for a phase to count: extraTimeHomeGoals=1 with extraTimeAwayGoals=-1
     * gives false.
     */
    val hasExtraTime = extraTimeHomeGoals != -1 && extraTimeAwayGoals != -1
    val hasPenaltyShootout = penaltyShootoutHomeGoals != -1 && penaltyShootoutAwayGoals != -1

    /**
     * The flags are omitted because they follow from the compared goal values.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is FinalScoreContributionDM -> false
        matchId != other.matchId -> false
        normalTimeHomeGoals != other.normalTimeHomeGoals -> false
        normalTimeAwayGoals != other.normalTimeAwayGoals -> false
        extraTimeHomeGoals != other.extraTimeHomeGoals -> false
        extraTimeAwayGoals != other.extraTimeAwayGoals -> false
        penaltyShootoutHomeGoals != other.penaltyShootoutHomeGoals -> false
        penaltyShootoutAwayGoals != other.penaltyShootoutAwayGoals -> false
        else -> true
    }

    /**
     * Nesting gives the same result as the step-by-step 31-multiplier chain used elsewhere,
     * starting from matchId; Int overflow wraps.
     */
    override fun hashCode() = (((((matchId * 31 +
            normalTimeHomeGoals) * 31 +
            normalTimeAwayGoals) * 31 +
            extraTimeHomeGoals) * 31 +
            extraTimeAwayGoals) * 31 +
            penaltyShootoutHomeGoals) * 31 +
            penaltyShootoutAwayGoals

    override fun toString() = "FinalScoreContributionDM(matchId=$matchId, normalTimeHomeGoals=$normalTimeHomeGoals, normalTimeAwayGoals=$normalTimeAwayGoals, " +
            "extraTimeHomeGoals=$extraTimeHomeGoals, extraTimeAwayGoals=$extraTimeAwayGoals, penaltyShootoutHomeGoals=$penaltyShootoutHomeGoals, " +
            "penaltyShootoutAwayGoals=$penaltyShootoutAwayGoals)"
}
