/*
 * Turns home-feed domain items into row models for the latest-events list, joining each item with
 * its match, the teams of that match and the player's profile. Each lookup takes the first entry
 * with a matching id, and a missing match, team or profile leaves an empty string instead of
 * dropping the row. Only state, card and goal items produce rows; any other feed item is skipped,
 * and the result is ordered newest first.
 */
package com.daltelin.latest.events.view

import com.daltelin.model.CardEventDM
import com.daltelin.model.GoalEventDM
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.MatchDM
import com.daltelin.model.StateEventDM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.utils.common.android.assertNotOnMainThread

fun List<HomeFeedItem>.toLatestEventsUIM(
    matches: Set<MatchDM>,
    teams: Set<TeamDM>,
    playerProfiles: List<PlayerProfileDM>
): List<LatestEventUim> {
    // This must be called off the main thread; the assertion enforces that precondition.
    assertNotOnMainThread()
    return buildEvents(this, matches, teams, playerProfiles).sortedByDescending { it.happenedAt }
}

private fun buildEvents(
    events: List<HomeFeedItem>,
    matches: Set<MatchDM>,
    teams: Set<TeamDM>,
    playerProfiles: List<PlayerProfileDM>
): MutableList<LatestEventUim> {
    val builtList = mutableListOf<LatestEventUim>()
    events.forEach {
        // Null when the match set has no entry for this id; the builders then find no team either
        // and use empty names.
        val match = matches.firstOrNull { match -> match.id == it.matchId }
        when (it) {
            is StateEventDM -> {
                // toGoalUim builds a StateEventUIM from the state item.
                builtList.add(toGoalUim(it, match, teams))
            }
            is CardEventDM -> {
                val profile = playerProfiles.firstOrNull { profile -> profile.id == it.playerId }
                builtList.add(toCardUim(it, match, teams, profile))
            }
            is GoalEventDM -> {
                val scorer = playerProfiles.firstOrNull { profile -> profile.id == it.scorerId }
                // toPenaltyUim builds a GoalEventUIM for every goal, whether or not it was a
                // penalty.
                builtList.add(toPenaltyUim(it, match, teams, scorer))
            }
        }
    }
    return builtList
}

private fun toGoalUim(
    stateEvent: StateEventDM,
    match: MatchDM?,
    teams: Set<TeamDM>
) = StateEventUIM(
    stateEvent.matchId,
    stateEvent.id,
    stateEvent.happenedAt,
    stateEvent.stoppageMinutes.toString(),
    teams.firstOrNull { it.id == match?.homeTeamId }?.shortName ?: "",
    teams.firstOrNull { it.id == match?.awayTeamId }?.shortName ?: "",
    stateEvent.homeTeamScore.toString(),
    stateEvent.awayTeamScore.toString(),
    stateEvent.stateCode
)

private fun toPenaltyUim(
    goalEvent: GoalEventDM,
    match: MatchDM?,
    teams: Set<TeamDM>,
    scorer: PlayerProfileDM?
) = GoalEventUIM(
    goalEvent.matchId,
    goalEvent.id,
    goalEvent.happenedAt,
    goalEvent.stoppageMinutes.toString(),
    teams.firstOrNull { it.id == match?.homeTeamId }?.shortName ?: "",
    teams.firstOrNull { it.id == match?.awayTeamId }?.shortName ?: "",
    goalEvent.homeTeamScore.toString(),
    goalEvent.awayTeamScore.toString(),
    if (goalEvent.hasScorer) scorer?.shortName ?: "" else "",
    goalEvent.isHomeTeamEvent,
    goalEvent.isOwnGoal,
    goalEvent.isPenalty,
    goalEvent.minutes.toString()
)

private fun toCardUim(
    cardEvent: CardEventDM,
    match: MatchDM?,
    teams: Set<TeamDM>,
    profile: PlayerProfileDM?
) = CardEventUIM(
    cardEvent.matchId,
    cardEvent.id,
    cardEvent.happenedAt,
    cardEvent.stoppageMinutes.toString(),
    profile?.name ?: "",
    cardEvent.minutes.toString(),
    (if (cardEvent.isHomeTeamEvent) {
        teams.firstOrNull { it.id == match?.homeTeamId }
    } else {
        teams.firstOrNull { it.id == match?.awayTeamId }
    })?.shortName ?: "",
    cardEvent.isYellowCard,
    cardEvent.isRedCard
)
