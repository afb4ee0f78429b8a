/*
 * Builds a FinalScoreContributionDM from a ContributionCounts. Normal-time goals are always
 * passed. Extra-time and shootout goals are passed only when their has-checks report a score, so
 * the constructor overload used matches the phases the match reached.
 */
@file:JvmName("ContributionMappingKt")

package com.daltelin.daltelin.ui.finalScoreContribution

import com.daltelin.model.FinalScoreContributionDM

/**
 * The combined check must come first: if the extra-time branch were reached for a match that also
 * had a shootout, the shootout goals would be dropped.
 */
fun ContributionCounts.toDM(): FinalScoreContributionDM = when {
    hasExtraTimeScore() && hasPenaltyShootoutScore() -> {
        FinalScoreContributionDM(
            matchId,
            this.normalTimeHomeGoals, this.normalTimeAwayGoals,
            this.extraTimeHomeGoals, this.extraTimeAwayGoals,
            this.penaltyShootoutHomeGoals, this.penaltyShootoutAwayGoals
        )
    }
    hasExtraTimeScore() -> {
        FinalScoreContributionDM(
            matchId,
            this.normalTimeHomeGoals, this.normalTimeAwayGoals,
            this.extraTimeHomeGoals, this.extraTimeAwayGoals
        )
    }
    // Without extra time, -1 (no score) fills the extra-time slots so the shootout goals land in
    // their positional arguments.
    hasPenaltyShootoutScore() -> {
        FinalScoreContributionDM(
            matchId,
            this.normalTimeHomeGoals, this.normalTimeAwayGoals,
            -1, -1,
            this.penaltyShootoutHomeGoals, this.penaltyShootoutAwayGoals
        )
    }
    else -> {
        FinalScoreContributionDM(
            matchId,
            this.normalTimeHomeGoals, this.normalTimeAwayGoals
        )
    }
}
