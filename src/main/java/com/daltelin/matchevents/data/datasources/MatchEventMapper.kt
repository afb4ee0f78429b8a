/*
 * Converts match events between three forms: remote event objects (EventBase subtypes), local
 * stored records (the RM types) and domain feed items (HomeFeedItem). Remote events flow into
 * domain items through eventBasesToDM, and domain items flow into records through eventsToRM or
 * toRM for storage. Stored records are read back into domain items through localEventsToDM, and
 * nothing maps back to the remote form. The list mappers dispatch on runtime type and throw
 * IllegalArgumentException on any subtype they do not list, so one unknown event fails the whole
 * list. Nullable remote fields collapse to defaults: a missing state-event score becomes -1, while
 * missing goal or penalty scores become 0.
 */
package com.daltelin.matchevents.data.datasources

import com.daltelin.matchevents.data.datasources.local.events.BaseEventRM
import com.daltelin.matchevents.data.datasources.local.events.CardEventRM
import com.daltelin.matchevents.data.datasources.local.events.GoalEventRM
import com.daltelin.matchevents.data.datasources.local.events.PenaltyEventRM
import com.daltelin.matchevents.data.datasources.local.events.PlayerOfTheMatchEventRM
import com.daltelin.matchevents.data.datasources.local.events.StateEventRM
import com.daltelin.matchevents.data.datasources.local.events.SubstitutionEventRM
import com.daltelin.matchevents.data.datasources.remote.events.CardEvent2
import com.daltelin.matchevents.data.datasources.remote.events.CommentableEvent
import com.daltelin.matchevents.data.datasources.remote.events.EventBase
import com.daltelin.matchevents.data.datasources.remote.events.GoalEvent2
import com.daltelin.matchevents.data.datasources.remote.events.MatchTime2
import com.daltelin.matchevents.data.datasources.remote.events.PenaltyEvent as PenaltyEventDTO
import com.daltelin.matchevents.data.datasources.remote.events.PlayerOfTheMatchEvent as PlayerOfTheMatchEventDTO
import com.daltelin.matchevents.data.datasources.remote.events.Score2
import com.daltelin.matchevents.data.datasources.remote.events.StateEventAM as StateEventDTO
import com.daltelin.matchevents.data.datasources.remote.events.SubstitutionEventAM as SubstitutionEventDTO
import com.daltelin.model.CardEventDM
import com.daltelin.model.GoalEventDM
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.PenaltyEventDM
import com.daltelin.model.PlayerOfTheMatchEventDM
import com.daltelin.model.StateEventDM
import com.daltelin.model.SubstitutionEventDM
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.extensions.toLongOrZero
import com.daltelin.utils.common.time.nowMillis

//DTO
fun List<EventBase>.eventBasesToDM(): List<HomeFeedItem> = this.map { event ->
    when (event) {
        is StateEventDTO -> event.toDM()
        is GoalEvent2 -> event.toDM()
        is CardEvent2 -> event.toDM()
        is SubstitutionEventDTO -> event.toDM()
        is PenaltyEventDTO -> event.toDM()
        is PlayerOfTheMatchEventDTO -> event.toDM()
        else -> throw IllegalArgumentException()
    }
}

/**
 * Keeps list order and silently drops events that are not CommentableEvent, unlike the mappers
 * here, which throw on unknown types.
 */
fun List<EventBase>.toMatchGamePlayEvents(): List<CommentableEvent> = this.filterIsInstance<CommentableEvent>()

//RM
fun List<BaseEventRM>.localEventsToDM(): List<HomeFeedItem> = this.map { event ->
    when (event) {
        is StateEventRM -> event.toDM()
        is GoalEventRM -> event.toDM()
        is CardEventRM -> event.toDM()
        is SubstitutionEventRM -> event.toDM()
        is PenaltyEventRM -> event.toDM()
        is PlayerOfTheMatchEventRM -> event.toDM()
        else -> throw IllegalArgumentException()
    }
}

/**
 * Converts each item with the same type dispatch as HomeFeedItem.toRM below, so both need updating
 * when a new event type is added.
 */
fun List<HomeFeedItem>.eventsToRM(): List<BaseEventRM> = this.map { event ->
    when (event) {
        is StateEventDM -> event.toRM()
        is GoalEventDM -> event.toRM()
        is CardEventDM -> event.toRM()
        is SubstitutionEventDM -> event.toRM()
        is PenaltyEventDM -> event.toRM()
        is PlayerOfTheMatchEventDM -> event.toRM()
        else -> throw IllegalArgumentException()
    }
}

/**
 * After each `is` check, the smart cast makes `this.toRM()` resolve to the type-specific extension
 * rather than recursing into this function.
 */
fun HomeFeedItem.toRM(): BaseEventRM = when (this) {
    is StateEventDM -> this.toRM()
    is GoalEventDM -> this.toRM()
    is CardEventDM -> this.toRM()
    is PenaltyEventDM -> this.toRM()
    is SubstitutionEventDM -> this.toRM()
    is PlayerOfTheMatchEventDM -> this.toRM()
    else -> throw IllegalArgumentException()
}

//DTO
fun StateEventDTO.toDM() =
    StateEventDM(id, matchId.toIntOrZero(), stateCode.toIntOrZero(), matchTime?.minutesOrZero()
        ?: 0, matchTime?.stoppageMinutesOrZero()
        ?: 0, happenedAt.toLongOrZero(), numberOfComments.toIntOrZero(), score?.home
        ?: -1, score?.away ?: -1)

//RM
fun StateEventRM.toDM() =
    StateEventDM(id, matchId, stateCode, minutes, stoppageMinutes, happenedAt, numberOfComments, homeTeamScore, awayTeamScore)

/**
 * The record's argument order differs from StateEventDM's: minutes and stoppageMinutes come before
 * stateCode, and nowMillis() sits between numberOfComments and the scores. Reorder with care,
 * because all arguments are positional.
 */
private fun StateEventDM.toRM() =
    StateEventRM(id, matchId, minutes, stoppageMinutes, stateCode, happenedAt, numberOfComments, nowMillis(), homeTeamScore, awayTeamScore)

//RM
fun GoalEventRM.toDM() = when {
    // Branches are tried in order, so an event with both flags set takes this one. For example,
    // hasScorerId=true and hasAssisterId=false falls to the next branch, which passes only
    // scorerId after the scores.
    hasScorerId && hasAssisterId -> GoalEventDM(id, matchId, stateCode, minutes, stoppageMinutes, happenedAt, numberOfComments,
        isHomeTeamEvent, isOwnGoal, isPenalty, homeTeamScore, awayTeamScore, scorerId, assisterId)
    // Only the scorer id is passed; assisterId is left out.
    hasScorerId -> GoalEventDM(id, matchId, stateCode, minutes, stoppageMinutes, happenedAt, numberOfComments,
        isHomeTeamEvent, isOwnGoal, isPenalty, homeTeamScore, awayTeamScore, scorerId)
    // Only assisterId is passed, in the same trailing position that the branch above uses for
    // scorerId.
    hasAssisterId -> GoalEventDM(id, matchId, stateCode, minutes, stoppageMinutes, happenedAt, numberOfComments,
        isHomeTeamEvent, isOwnGoal, isPenalty, homeTeamScore, awayTeamScore, assisterId)
    else -> GoalEventDM(id, matchId, stateCode, minutes, stoppageMinutes, happenedAt, numberOfComments,
        isHomeTeamEvent, isOwnGoal, isPenalty, homeTeamScore, awayTeamScore)
}

/**
 * Stores hasScorer and hasAssister next to the ids, so that GoalEventRM.toDM can later pick the
 * matching constructor branch. happenedAt and numberOfComments go through toLongOrZero and
 * toIntOrZero before storage.
 */
private fun GoalEventDM.toRM() =
    GoalEventRM(id, nowMillis(), matchId, minutes, stoppageMinutes, isHomeTeamEvent, stateCode, happenedAt.toLongOrZero(),
        numberOfComments.toIntOrZero(), hasScorer, scorerId, hasAssister, assisterId, isOwnGoal, isPenalty, homeTeamScore, awayTeamScore)

//DTO
fun GoalEvent2.toDM(): GoalEventDM {
    // Each local val shadows the nullable property of the same name, so the rest of this function
    // reads a non-null Boolean, with null counted as false.
    val scoringPlayerKnown = scoringPlayerKnown ?: false
    // A null assist flag counts as no known assister.
    val assistingPlayerKnown = assistingPlayerKnown ?: false
    // A null ownGoal is stored as a normal goal.
    val isOwnGoal = ownGoal ?: false
    // A null penalty flag is stored as a goal not scored from a penalty.
    val isPenalty = penalty ?: false

    // Mirrors the four-way branch in GoalEventRM.toDM, keyed on the known flags rather than on
    // whether the ids are null.
    return when {
        // Both ids pass through toIntOrZero and are given scorer first, then assister.
        scoringPlayerKnown && assistingPlayerKnown -> GoalEventDM(
            id, matchId.toIntOrZero(), matchTime.stateCodeOrZero(), matchTime.minutesOrZero(), matchTime.stoppageMinutesOrZero(), happenedAt.toLongOrZero(),
            numberOfComments.toIntOrZero(), scoringSide.isHomeSide(), isOwnGoal, isPenalty, score.homeOrZero(), score.awayOrZero(),
            scoringPlayerId.toIntOrZero(), assistingPlayerId.toIntOrZero())
        // The scorer is known but the assister is not, so only the scorer id is passed.
        scoringPlayerKnown -> GoalEventDM(
            id, matchId.toIntOrZero(), matchTime.stateCodeOrZero(), matchTime.minutesOrZero(), matchTime.stoppageMinutesOrZero(), happenedAt.toLongOrZero(),
            numberOfComments.toIntOrZero(), scoringSide.isHomeSide(), isOwnGoal, isPenalty, score.homeOrZero(), score.awayOrZero(),
            scoringPlayerId.toIntOrZero())
        // Only the assisting player is known; its id takes the single trailing id slot.
        assistingPlayerKnown -> GoalEventDM(
            id, matchId.toIntOrZero(), matchTime.stateCodeOrZero(), matchTime.minutesOrZero(), matchTime.stoppageMinutesOrZero(), happenedAt.toLongOrZero(),
            numberOfComments.toIntOrZero(), scoringSide.isHomeSide(), isOwnGoal, isPenalty, score.homeOrZero(), score.awayOrZero(),
            assistingPlayerId.toIntOrZero())
        else -> GoalEventDM(
            id, matchId.toIntOrZero(), matchTime.stateCodeOrZero(), matchTime.minutesOrZero(), matchTime.stoppageMinutesOrZero(), happenedAt.toLongOrZero(),
            numberOfComments.toIntOrZero(), scoringSide.isHomeSide(), isOwnGoal, isPenalty, score.homeOrZero(), score.awayOrZero())
    }
}

//DTO
fun CardEvent2.toDM() =
    CardEventDM(id, matchId.toIntOrZero(), matchTime.stateCodeOrZero(), matchTime.minutesOrZero(), matchTime.stoppageMinutesOrZero(),
        happenedAt.toLongOrZero(), numberOfComments.toIntOrZero(), side.isHomeSide(), cardedPlayerId.toIntOrZero(),
        cardType != null && cardType == "first-yellow", cardType != null && cardType == "red")

//RM
fun CardEventRM.toDM() =
    CardEventDM(id, matchId, currentStateCode, minutes, stoppageMinutes, happenedAt, numberOfComments, isHomeTeamEvent, playerId, isYellowCard, isRedCard)

/**
 * Unlike the State, Goal, Substitution and Penalty conversions, this one is public. The DM's
 * stateCode is passed here, and CardEventRM.toDM reads it back from currentStateCode.
 */
fun CardEventDM.toRM() =
    CardEventRM(id, nowMillis(), matchId, minutes, stoppageMinutes, isHomeTeamEvent, stateCode, happenedAt.toLongOrZero(), numberOfComments.toIntOrZero(),
        playerId, isYellowCard, isRedCard)

//DTO
fun SubstitutionEventDTO.toDM() = SubstitutionEventDM(id, matchId.toIntOrZero(), matchTime.stateCodeOrZero(), matchTime.minutesOrZero(), matchTime.stoppageMinutesOrZero(),
    happenedAt.toLongOrZero(), numberOfComments.toIntOrZero(), side.isHomeSide(), playerOnId != null, playerOnId.toIntOrZero(),
    playerOffId != null, playerOffId.toIntOrZero())

//RM
fun SubstitutionEventRM.toDM() =
    SubstitutionEventDM(id, matchId, stateCode, minutes, stoppageMinutes, happenedAt, numberOfComments, isHomeTeamEvent, hasPlayerOn, playerOnId, hasPlayerOff, playerOffId)

/**
 * The has-player flags were set in SubstitutionEventDTO.toDM from whether each id was null before
 * toIntOrZero. They let a missing player be told apart from a real id value.
 */
private fun SubstitutionEventDM.toRM() =
    SubstitutionEventRM(id, nowMillis(), matchId, minutes, stoppageMinutes, isHomeTeamEvent, stateCode, happenedAt.toLongOrZero(), numberOfComments.toIntOrZero(),
        isHasPlayerOn, playerOnId, isHasPlayerOff, playerOffId)

//DTO
fun PenaltyEventDTO.toDM() =
    PenaltyEventDM(id, matchId.toIntOrZero(), happenedAt.toLongOrZero(), numberOfComments.toIntOrZero(),
        side.isHomeSide(), index.toIntOrZero(), scored ?: false, takerId != null, takerId.toIntOrZero(),
        score.homeOrZero(), score.awayOrZero())

//RM
fun PenaltyEventRM.toDM() =
    PenaltyEventDM(id, matchId, happenedAt, numberOfComments, isHomeTeamEvent, index, isScored, hasTaker, takerId, homeTeamScore, awayTeamScore)

/**
 * Penalty records carry no match time or state code. In this call takerId comes before isScored,
 * which is not the order the DM constructor uses, so check positions when editing.
 */
private fun PenaltyEventDM.toRM() =
    PenaltyEventRM(id, matchId, happenedAt, numberOfComments, isHomeTeamEvent, nowMillis(), index, isHasTaker, takerId, isScored ,homeTeamScore, awayTeamScore)

//DTO
fun PlayerOfTheMatchEventDTO.toDM() = PlayerOfTheMatchEventDM(id, matchId.toIntOrZero(), playerId.toIntOrZero())

//RM
fun PlayerOfTheMatchEventRM.toDM() = PlayerOfTheMatchEventDM(id, matchId, playerId.toIntOrZero())

/**
 * matchId goes through toIntOrZero before it is stored, and nowMillis() is stamped at conversion.
 */
fun PlayerOfTheMatchEventDM.toRM() = PlayerOfTheMatchEventRM(id, matchId.toIntOrZero(), playerId.toIntOrZero(), nowMillis())

/**
 * Only the exact, case-sensitive string "home" gives true. Null, "away" and any other value all
 * count as not the home team.
 */
fun String?.isHomeSide() = this != null && this == "home"

/**
 * A null MatchTime2, or a null minutes field, gives 0.
 */
private fun MatchTime2?.minutesOrZero() = this?.minutes ?: 0

/**
 * A null MatchTime2 or null stoppage value gives 0, the same as no stoppage time.
 */
private fun MatchTime2?.stoppageMinutesOrZero() = this?.stoppageMinutes ?: 0

/**
 * A missing state code becomes 0 in the domain model.
 */
private fun MatchTime2?.stateCodeOrZero() = this?.stateCode ?: 0

/**
 * Missing scores become 0 here, whereas StateEventDTO.toDM uses -1 for a missing score.
 */
private fun Score2?.homeOrZero() = this?.home ?: 0

/**
 * A null Score2 or a null away value gives 0.
 */
private fun Score2?.awayOrZero() = this?.away ?: 0
