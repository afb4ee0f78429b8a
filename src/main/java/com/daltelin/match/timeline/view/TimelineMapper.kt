/*
 * Converts domain feed items into timeline UI models, looking up player names by id in the
 * supplied profiles. toTimelineUIM maps each item by its type and sorts the result with
 * TimelineItem.comparator. A second pass then marks whether each item starts or ends a run between
 * state events. applyGrouping copies those flags into the goal, card, penalty and substitution
 * models. The conversion has to run off the main thread, which assertNotOnMainThread checks at
 * entry.
 */
package com.daltelin.match.timeline.view

import com.daltelin.model.CardEventDM
import com.daltelin.model.GoalEventDM
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.OrganizationDM
import com.daltelin.model.PenaltyEventDM
import com.daltelin.model.PlayerOfTheMatchEventDM
import com.daltelin.model.StateEventDM
import com.daltelin.model.SubstitutionEventDM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.utils.common.android.assertNotOnMainThread

/**
 * team and organization are used only for player-of-the-match items, where a missing one becomes
 * an empty name.
 */
fun List<HomeFeedItem>.toTimelineUIM(
    players: List<PlayerProfileDM>,
    team: TeamDM? = null,
    organization: OrganizationDM? = null
): List<TimelineItem> {
    assertNotOnMainThread()
    return this
            .map { toUiModel(it, players, team, organization) }
            .filterNotNull()
            .sortedWith(TimelineItem.comparator)
            .toList()
            .let { timeline ->
                timeline.mapIndexed { index, event ->
                    val first = isFirstInGroup(timeline, index)
                    // Neighbours are judged on the sorted list. For example, in [State, Goal,
                    // Card, State] the Goal gets first=true and last=false, and the Card gets
                    // first=false and last=true.
                    val last = isLastInGroup(timeline, index)
                    applyGrouping(event, last, first)
                }
            }
}

private fun toUiModel(timelineApibModel: HomeFeedItem, players: List<PlayerProfileDM>, team: TeamDM?, organization: OrganizationDM?): TimelineItem {
    // A HomeFeedItem subtype not listed here throws NoWhenBranchMatchedException and aborts the
    // whole conversion.
    return when (timelineApibModel) {
        is StateEventDM -> mapPeriodEvent(timelineApibModel)
        is GoalEventDM -> mapGoalEvent(timelineApibModel, players)
        is CardEventDM -> mapCardEvent(timelineApibModel, players)
        is PenaltyEventDM -> mapInjuryEvent(timelineApibModel, players)
        is SubstitutionEventDM -> mapSubstitutionEvent(timelineApibModel, players)
        is PlayerOfTheMatchEventDM -> mapCommentaryEvent(timelineApibModel, players, team, organization)
        else -> throw NoWhenBranchMatchedException()
    }
}

private fun mapPeriodEvent(period: StateEventDM): StateEventUIM {
    return StateEventUIM(
            period.id,
            period.happenedAt,
            period.minutes,
            period.stoppageMinutes,
            period.numberOfComments,
            period.stateCode)
}

private fun mapGoalEvent(goal: GoalEventDM, players: List<PlayerProfileDM>): GoalEventUIM {
    // A missing scorer or assister becomes an empty string; the scorer shows the full name and the
    // assister shows shortName.
    val scorer = players.firstOrNull { it.id == goal.scorerId }?.name ?: ""
    val assister = players.firstOrNull { it.id == goal.assisterId }?.shortName ?: ""
    return GoalEventUIM(
            goal.id,
            goal.happenedAt,
            goal.minutes,
            goal.stoppageMinutes,
            goal.numberOfComments,
            goal.isHomeTeamEvent,
            goal.isPenalty,
            goal.isOwnGoal,
            goal.hasScorer,
            scorer,
            goal.hasAssister,
            assister,
            goal.homeTeamScore.toString(),
            goal.awayTeamScore.toString())
}

private fun mapCardEvent(card: CardEventDM, players: List<PlayerProfileDM>): CardEventUIM {
    // first throws NoSuchElementException when no profile matches card.playerId, so players must
    // include every carded player.
    val playerName = players.first { it.id == card.playerId }.name
    return CardEventUIM(
            card.id,
            card.happenedAt,
            card.minutes,
            card.stoppageMinutes,
            card.numberOfComments,
            card.isHomeTeamEvent,
            playerName,
            card.isYellowCard,
            card.isRedCard)
}

private fun mapInjuryEvent(injury: PenaltyEventDM, players: List<PlayerProfileDM>): PenaltyEventUIM {
    // Unlike the other event models, this one gets no minutes or stoppage minutes. The index and
    // both scores are turned into strings, and a missing taker becomes an empty name.
    return PenaltyEventUIM(
            injury.id,
            injury.happenedAt,
            injury.numberOfComments,
            injury.isHomeTeamEvent,
            players.firstOrNull { it.id == injury.takerId }?.name ?: "",
            injury.index.toString(),
            injury.isScored,
            injury.homeTeamScore.toString(),
            injury.awayTeamScore.toString())
}

private fun mapSubstitutionEvent(substitution: SubstitutionEventDM, players: List<PlayerProfileDM>): SubstitutionEventUIM {
    // Both lookups throw NoSuchElementException if either player is absent from players.
    val playerOn = players.first { it.id == substitution.playerOnId }.name
    val playerOff = players.first { it.id == substitution.playerOffId }.name
    return SubstitutionEventUIM(
            substitution.id,
            substitution.happenedAt,
            substitution.minutes,
            substitution.stoppageMinutes,
            substitution.numberOfComments,
            substitution.isHomeTeamEvent,
            playerOn,
            playerOff)
}

private fun mapCommentaryEvent(commentary: PlayerOfTheMatchEventDM, players: List<PlayerProfileDM>, team: TeamDM?, organization: OrganizationDM?): PlayerOfTheMatchEventUIM {
    // Throws NoSuchElementException when the player of the match is absent from players.
    val player = players.first { it.id == commentary.playerId }
    return PlayerOfTheMatchEventUIM(
        commentary.id,
        commentary.playerId,
        player.photoName,
        player.name,
        player.isAmateur,
            team?.name ?: "",
        organization?.name ?: ""
    )
}

/**
 * True at the start of the list or directly after a state event.
 */
private fun isFirstInGroup(list: List<TimelineItem>, index: Int) = index == 0 || list[index - 1] is StateEventUIM

/**
 * True at the end of the list or directly before a state event.
 */
private fun isLastInGroup(list: List<TimelineItem>, index: Int) = index == list.lastIndex || list[index + 1] is StateEventUIM

/**
 * State and player-of-the-match items pass through unchanged. Penalty items store the flags as top
 * and bottom spacing, and goal, card and substitution items store them in their divider fields.
 * showTopDivider receives the last-in-group value and showBottomDivider the first-in-group value.
 */
private fun applyGrouping(event: TimelineItem, showTopDivider: Boolean, showBottomDivider: Boolean): TimelineItem {
    return when (event) {
        is StateEventUIM -> event
        is GoalEventUIM -> event.copy(isLastItemOrItemAboveIsStateEvent = showTopDivider, isFirstItemOrItemBelowIsStateEvent = showBottomDivider)
        is CardEventUIM -> event.copy(isLastItemOrItemAboveIsStateEvent = showTopDivider, isFirstItemOrItemBelowIsStateEvent = showBottomDivider)
        is PenaltyEventUIM -> event.copy(showTopSpacing = showTopDivider, showBottomSpacing = showBottomDivider)
        is SubstitutionEventUIM -> event.copy(isLastItemOrItemAboveIsStateEvent = showTopDivider, isFirstItemOrItemBelowIsStateEvent = showBottomDivider)
        is PlayerOfTheMatchEventUIM -> event
        else -> throw NoWhenBranchMatchedException()
    }
}
