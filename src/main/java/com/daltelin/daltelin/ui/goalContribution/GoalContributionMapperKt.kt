package com.daltelin.daltelin.ui.goalContribution

import com.daltelin.model.GoalContributionDM

/**
 * Converts this [GoalContributionSelection] to a [GoalContributionDM].
 */
fun GoalContributionSelection.toDM() =
    when {
        // The combined case must stay first: the single isStarting() or isBench() branches below
        // would otherwise match and drop the other minute.
        isStarting() && isBench() ->
            GoalContributionDM(
                playerId, matchId, isAssist(), isHomeTeam(), matchPlayerId,
                isGoalScored = false, isOwnGoal = isOwnGoal(), isPenalty = false,
                startMinute = startingMinuteSelected(), endMinute = finishingMinuteSelected()
            )
        isStarting() ->
            GoalContributionDM(
                playerId, matchId, isAssist(), isHomeTeam(), matchPlayerId,
                isGoalScored = false, isOwnGoal = isOwnGoal(), isPenalty = false,
                startMinute = startingMinuteSelected()
            )
        isBench() ->
            GoalContributionDM(
                playerId, matchId, isAssist(), isHomeTeam(), matchPlayerId,
                isGoalScored = false, isOwnGoal = isOwnGoal(), isPenalty = false,
                endMinute = finishingMinuteSelected()
            )
        else -> GoalContributionDM(
            playerId, matchId, isAssist(), isHomeTeam(), matchPlayerId,
            isGoalScored = false, isOwnGoal = isOwnGoal(), isPenalty = false
        )
    }
