/*
 * Maps a goal-contribution selection to the GoalContributionDM domain model, choosing which player
 * ids to pass by whether a scorer and an assister were set. Every branch copies the match id,
 * home-goal flag, score and the own-goal and update flags, and always passes isPenalty and
 * isRefutation as false.
 */
@file:JvmName("GoalContributionMapperKt")

package com.daltelin.daltelin.ui.goalContribution

import com.daltelin.model.GoalContributionDM

/**
 * Converts this [GoalContributionSelection] to a [GoalContributionDM].
 */
fun GoalContributionSelection.toDomainModel() =
    when {
        // The combined case must stay first: the single hasScorer() or hasAssister() branches below
        // would otherwise match and drop the other player.
        hasScorer() && hasAssister() ->
            GoalContributionDM(
                matchId, isGoalForHomeTeam(), homeGoals, awayGoals,
                isOwnGoal = isOwnGoal(), isPenalty = false, isUpdate = isUpdate(), isRefutation = false,
                scoringPlayerId = scorerId, assistingPlayerId = assisterId
            )
        // Scorer only: assistingPlayerId is not passed, so it keeps whatever default
        // GoalContributionDM declares.
        hasScorer() ->
            GoalContributionDM(
                matchId, isGoalForHomeTeam(), homeGoals, awayGoals,
                isOwnGoal = isOwnGoal(), isPenalty = false, isUpdate = isUpdate(), isRefutation = false,
                scoringPlayerId = scorerId
            )
        // Assister only: scoringPlayerId is left at its default, mirroring the branch above.
        hasAssister() ->
            GoalContributionDM(
                matchId, isGoalForHomeTeam(), homeGoals, awayGoals,
                isOwnGoal = isOwnGoal(), isPenalty = false, isUpdate = isUpdate(), isRefutation = false,
                assistingPlayerId = assisterId
            )
        else -> GoalContributionDM(
            matchId, isGoalForHomeTeam(), homeGoals, awayGoals,
            isOwnGoal = isOwnGoal(), isPenalty = false, isUpdate = isUpdate(), isRefutation = false
        )
    }
