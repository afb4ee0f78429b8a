package com.daltelin.latest.events.view

import com.daltelin.model.CardEventDM
import com.daltelin.model.GoalEventDM
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.Match
import com.daltelin.model.StateEvent2
import com.daltelin.model.Team
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.utils.common.android.assertNotOnMainThread

fun List<HomeFeedItem>.toLatestEventsUIM(
    matches: Set<Match>,
    teams: Set<Team>,
    playerProfiles: List<PlayerProfileDM>
): List<LatestEventUim> {
    // Every event does linear firstOrNull scans over matches, teams and profiles, so this must run
    // off the main thread.
    assertNotOnMainThread()
    // Newest events come first.
    return buildEvents(this, matches, teams, playerProfiles).sortedByDescending { it.happenedAt }
}

private fun buildEvents(
    events: List<HomeFeedItem>,
    matches: Set<Match>,
    teams: Set<Team>,
    playerProfiles: List<PlayerProfileDM>
): MutableList<LatestEventUim> {
    val builtList = mutableListOf<LatestEventUim>()
    events.forEach {
        // If no match is found, the event is still mapped, but its team names become empty
        // strings.
        val match = matches.firstOrNull { match -> match.id == it.position }
        // Items of any other HomeFeedItem type are dropped.
        when (it) {
            is StateEvent2 -> {
                builtList.add(toGoalUim(it, match, teams))
            }
            is CardEventDM -> {
                val profile = playerProfiles.firstOrNull { profile -> profile.id == it.playerId }
                builtList.add(toCardUim(it, match, teams, profile))
            }
            is GoalEventDM -> {
                val scorer = playerProfiles.firstOrNull { profile -> profile.id == it.scorerId }
                builtList.add(toPenaltyUim(it, match, teams, scorer))
            }
        }
    }
    return builtList
}

private fun toGoalUim(
    stateEvent: StateEvent2,
    match: Match?,
    teams: Set<Team>
) = StateEventUIM(
    stateEvent.position,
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
    match: Match?,
    teams: Set<Team>,
    scorer: PlayerProfileDM?
) = GoalEventUIM(
    goalEvent.position,
    goalEvent.id,
    goalEvent.happenedAt,
    goalEvent.stoppageMinutes.toString(),
    teams.firstOrNull { it.id == match?.homeTeamId }?.shortName ?: "",
    teams.firstOrNull { it.id == match?.awayTeamId }?.shortName ?: "",
    goalEvent.homeTeamScore.toString(),
    goalEvent.awayTeamScore.toString(),
    if (goalEvent.hasScorer) scorer?.getShortNameWithEmptyFallback() ?: "" else "",
    goalEvent.isHomeTeamEvent,
    goalEvent.isOwnGoal,
    goalEvent.isPenalty,
    goalEvent.minutes.toString()
)

private fun toCardUim(
    cardEvent: CardEventDM,
    match: Match?,
    teams: Set<Team>,
    profile: PlayerProfileDM?
) = CardEventUIM(
    cardEvent.position,
    cardEvent.id,
    cardEvent.happenedAt,
    cardEvent.stoppageMinutes.toString(),
    profile?.getNameWithEmptyFallback() ?: "",
    cardEvent.minutes.toString(),
    (if (cardEvent.isHomeTeamEvent) {
        teams.firstOrNull { it.id == match?.homeTeamId }
    } else {
        teams.firstOrNull { it.id == match?.awayTeamId }
    })?.shortName ?: "",
    cardEvent.isYellowCard,
    cardEvent.isRedCard
)
