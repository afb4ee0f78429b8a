/*
 * Maps a penalty ContributionSummary to a GoalContributionDM, adding the scored penalty to the
 * score of the side that took it.
 */
package com.daltelin.daltelin.ui.penaltyContribution

import com.daltelin.model.GoalContributionDM

fun ContributionSummary.toDomainModel(isHome: Boolean,
                             homeScore: Int,
                             awayScore: Int,
                             isOwnGoal: Boolean) =
        GoalContributionDM(
            matchId = teamId,
            isGoalForHomeTeam = isHome,
            homeTeamScore = if (isHome && !isOwnGoal) homeScore + 1 else homeScore,
            awayTeamScore = when {
                // The away score rises only for an away goal that is not an own goal. With away 1
                // and isHome false this gives 2. Any own goal leaves both scores as given.
                isHome || isOwnGoal -> awayScore
                else -> awayScore + 1
            },
            isRefutation = false,
            isPenalty = true,
            isOwnGoal = isOwnGoal,
            isUpdate = false,
            scoringPlayerId = eventId
    )
