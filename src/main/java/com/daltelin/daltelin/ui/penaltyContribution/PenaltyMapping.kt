package com.daltelin.daltelin.ui.penaltyContribution

import com.daltelin.model.GoalContributionDM

/**
 * At most one side's score rises by one. With home 2, away 1: a home goal gives 3–1, an away goal
 * gives 2–2, and an own goal leaves 2–1.
 */
fun ContributionSummary.toDM(isHome: Boolean,
                             homeScore: Int,
                             awayScore: Int,
                             isOwnGoal: Boolean) =
        GoalContributionDM(
            teamId = teamId,
            isHomeTeamGoal = isHome,
            newHomeTeamScore = if (isHome && !isOwnGoal) homeScore + 1 else homeScore,
            newAwayTeamScore = when {
                isHome || isOwnGoal -> awayScore
                else -> awayScore + 1
            },
            isAssist = false,
            isPenalty = true,
            isOwnGoal = isOwnGoal,
            scoreChanged = false,
            eventId = eventId
    )
