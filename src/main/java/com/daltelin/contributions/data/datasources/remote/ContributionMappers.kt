/*
 * Maps domain contribution models to the request bodies sent by the remote data source. The
 * final-score and goal mappers choose a constructor call from the model's has-flags. Any value
 * left out keeps the body's -1 default, which marks it as not given.
 */
package com.daltelin.contributions.data.datasources.remote

import com.daltelin.model.CardContributionDM
import com.daltelin.model.FinalScoreContributionDM
import com.daltelin.model.GoalContributionDM
import com.daltelin.model.StateContributionDM
import com.daltelin.model.SubstitutionContributionDM

internal fun StateContributionDM.toStateContribution() = StateContribution(stateCode, matchId)

internal fun SubstitutionContributionDM.toSubstitutionContribution() =
        SubstitutionContribution(matchId, isHomeTeam, playerOnId, playerOffId)

internal fun CardContributionDM.toCardContribution() = CardContribution(matchId, playerId, isHomeTeam, isFirstYellowCard, isSecondYellowCard)

/**
 * Example: with hasExtraTime true and hasPenaltyShootout false, the second branch runs. The
 * shootout goals stay -1, so the body's hasPenaltyShootout is false.
 */
internal fun FinalScoreContributionDM.toFinalScoreContribution() = when {
    hasExtraTime && hasPenaltyShootout -> FinalScoreContribution(matchId, normalTimeHomeGoals, normalTimeAwayGoals,
            extraTimeHomeGoals, extraTimeAwayGoals, penaltyShootoutHomeGoals, penaltyShootoutAwayGoals)
    hasExtraTime -> FinalScoreContribution(matchId, normalTimeHomeGoals, normalTimeAwayGoals, extraTimeHomeGoals, extraTimeAwayGoals)
    // Named arguments skip the extra-time parameters so they keep their -1 defaults.
    hasPenaltyShootout -> FinalScoreContribution(matchId, normalTimeHomeGoals, normalTimeAwayGoals,
            penaltyShootoutHomeGoals = penaltyShootoutHomeGoals, penaltyShootoutAwayGoals = penaltyShootoutAwayGoals)
    else -> FinalScoreContribution(matchId, normalTimeHomeGoals, normalTimeAwayGoals)
}

/**
 * Player ids are passed only when the model's matching flag is set. An id left out keeps -1, so
 * the body's hasScoringPlayer or hasAssistingPlayer reads false.
 */
internal fun GoalContributionDM.toGoalContribution() = when {
    hasScoringPlayer && hasAssistingPlayer -> GoalContribution(matchId, isGoalForHomeTeam, homeTeamScore,
            awayTeamScore, isPenalty, isOwnGoal, isUpdate, isRefutation, scoringPlayerId, assistingPlayerId)
    hasScoringPlayer -> GoalContribution(matchId, isGoalForHomeTeam, homeTeamScore,
            awayTeamScore, isPenalty, isOwnGoal, isUpdate, isRefutation, scoringPlayerId)
    // The named argument keeps scoringPlayerId at -1 while still sending the assist.
    hasAssistingPlayer -> GoalContribution(matchId, isGoalForHomeTeam, homeTeamScore,
            awayTeamScore, isPenalty, isOwnGoal, isUpdate, isRefutation, assistingPlayerId = assistingPlayerId)
    else -> GoalContribution(matchId, isGoalForHomeTeam, homeTeamScore,
            awayTeamScore, isPenalty, isOwnGoal, isUpdate, isRefutation)
}
