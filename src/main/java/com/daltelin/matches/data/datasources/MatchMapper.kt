package com.daltelin.matches.data.datasources

import com.daltelin.matches.data.datasources.local.MatchRoomModel
import com.daltelin.matches.data.datasources.realtime.MatchFM
import com.daltelin.matches.data.datasources.remote.MatchRemoteModel
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.hoursSince
import com.daltelin.utils.common.time.nowMillis
import com.google.firebase.database.DataSnapshot

/**
 * Collects into a HashSet, so matches that are equal as Match values collapse into one, and an
 * empty list gives an empty set. One remote model with a non-positive team id throws and aborts
 * the whole conversion.
 */
fun remoteListToDomain(list: List<MatchRemoteModel>): Set<com.daltelin.model.Match> = list.mapTo(HashSet<com.daltelin.model.Match>()) { it.remoteToDomain() }

/**
 * Same as remoteListToDomain, but takes a set. Entries can still merge if they convert to equal
 * Match values.
 */
fun remoteSetToDomain(set: Set<MatchRemoteModel>): Set<com.daltelin.model.Match> = set.mapTo(HashSet<com.daltelin.model.Match>()) { it.remoteToDomain() }

/**
 * Rows are copied as stored. State flags are not derived again, so the live and fixture values are
 * the ones computed when the match was saved.
 */
fun localListToDomain(list: List<MatchRoomModel>): Set<com.daltelin.model.Match> = list.mapTo(HashSet<com.daltelin.model.Match>()) { it.localToDomain() }

/**
 * Each row gets its own nowMillis() stamp, taken at the moment it is converted.
 */
fun domainSetToLocal(set: Set<com.daltelin.model.Match>): Set<MatchRoomModel> = set.mapTo(HashSet<MatchRoomModel>()) { it.domainToLocal() }

/**
 * State flags (live, fixture and the 101/102 checks) come from the effective state code, not the
 * raw one. Because of this, a started limited-coverage match reports code 9 and none of those
 * flags.
 */
fun MatchRemoteModel.remoteToDomain(): com.daltelin.model.Match {
    // Throws IllegalStateException when either team id is zero or negative.
    check(homeTeamId > 0 && awayTeamId > 0) { "Home Team Id should be greater than 0" }
    // Limited-coverage matches that started at least two hours ago are given state code 9
    val realCurrentStateCode = if (isLimitedCoverageStarted(isLimitedCoverage, matchStart)) 9
    else currentStateCode
    // A missing score, aggregate score or shootout score maps to -1 goals. This keeps "no data"
    // distinct from a real 0.
    return com.daltelin.model.Match(
            id = id.toIntOrZero(),
            matchStart = matchStart,
            currentStateCode = realCurrentStateCode,
            currentStateStart = currentStateStart,
            roundId = roundId,
            competitionId = competitionId,
            stadiumId = stadiumId,
            isLive = isLiveState(realCurrentStateCode),
            isFixture = isScheduledState(realCurrentStateCode),
            hasOutcome = hasWinner,
            isPostponed = isCancelledState(realCurrentStateCode),
            isAbandoned = isPostponedState(realCurrentStateCode),
            isCompleted = isCompleted,
            isLimitedCoverage = isLimitedCoverage,
            attribution = attribution.orEmpty(),
            homeTeamId = homeTeamId,
            awayTeamId = awayTeamId,
            homeDismissals = homeTeamDismissals,
            awayDismissals = awayTeamDismissals,
            homeTeamGoals = score?.homeGoals ?: -1,
            awayTeamGoals = score?.awayGoals ?: -1,
            isFinishedAfterExtraTime = hasNonEmptyWinner,
            isHomeWinner = isHomeWinner,
            isAwayWinner = isAwayWinner,
            isDraw = isDraw,
            hasExtraTimeHappened = outcome?.isAfterExtraTime ?: false,
            winType = outcome?.type.orEmpty(),
            maxNumberOfStartingElevenPlayers = maxNumberForStartingElevenPlayers,
            maxNumberOfBenchPlayers = maxNumberForBench,
            regularTimeLengthInMinutes = regulationLengthInMinutes,
            firstHalfLengthInMinutes = firstHalfLengthInMinutes,
            secondHalfLengthInMinutes = secondHalfLengthInMinutes,
            extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
            extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes,
            isExtraTimeStatePossible = possibleStates?.isExtraTimePossible ?: false,
            isPenaltiesStatePossible = possibleStates?.isPenaltyShootoutPossible ?: false,
            hasAggregateScore = hasAggregateScore,
            homeTeamAggregateGoals = aggregateScore?.homeGoals ?: -1,
            awayTeamAggregateGoals = aggregateScore?.awayGoals ?: -1,
            hasPenaltyShootoutHappened = hasPenaltyShootout,
            homeTeamPenaltyShootoutGoals = penaltyShootout?.score?.homeGoals ?: -1,
            awayTeamPenaltyShootoutGoals = penaltyShootout?.score?.awayGoals ?: -1,
            isAmateur = isAmateur,
            organizationId = organizationId,
			hasOrganization = hasOrganization,
			hasPlayerOfTheMatch = hasPlayerOfTheMatch,
			playerOfTheMatchPlayerId = playerOfTheMatchPlayerId
    )
}

/**
 * The realtime payload carries no competition, organization or player-of-the-match data, so those
 * fields are fixed to 0 or false here. Winner flags compare the winner string to "home", "away"
 * and "draw". Any other value, or a null outcome, leaves all three false.
 */
fun MatchFM.firebaseToDomain(): com.daltelin.model.Match {
    check(homeTeamId > 0 && awayTeamId > 0) { "Home Team Id should be greater than 0" }
    // Limited-coverage matches that started at least two hours ago are given state code 9
    val realCurrentStateCode = if (isLimitedCoverageStarted(isLimitedCoverage, start)) 9
    else currentState
    // Regular time is the sum of the two halves, for example 45 + 45 = 90.
    return com.daltelin.model.Match(
            id = matchId,
            matchStart = start,
            currentStateCode = realCurrentStateCode,
            currentStateStart = currentStateStart,
            roundId = roundId,
            competitionId = 0,
            stadiumId = stadiumId,
            isLive = isLiveState(realCurrentStateCode),
            isFixture = isScheduledState(realCurrentStateCode),
            hasOutcome = outcome?.winner?.isNotEmpty() ?: false,
            isPostponed = isCancelledState(realCurrentStateCode),
            isAbandoned = isPostponedState(realCurrentStateCode),
            isCompleted = outcome?.winner?.isNotEmpty() ?: false,
            isLimitedCoverage = isLimitedCoverage,
            attribution = attribution.orEmpty(),
            homeTeamId = homeTeamId,
            awayTeamId = awayTeamId,
            homeDismissals = homeDismissals,
            awayDismissals = awayDismissals,
            homeTeamGoals = homeTeamScore,
            awayTeamGoals = awayTeamScore,
            isFinishedAfterExtraTime = outcome != null,
            isHomeWinner = outcome?.winner == "home",
            isAwayWinner = outcome?.winner == "away",
            isDraw = outcome?.winner == "draw",
            hasExtraTimeHappened = outcome?.isAfterExtraTime ?: false,
            winType = outcome?.winType.orEmpty(),
            maxNumberOfStartingElevenPlayers = maxStartingPlayersCount,
            maxNumberOfBenchPlayers = maxBenchPlayersCount,
            regularTimeLengthInMinutes = firstHalfLengthInMinutes + secondHalfLengthInMinutes,
            firstHalfLengthInMinutes = firstHalfLengthInMinutes,
            secondHalfLengthInMinutes = secondHalfLengthInMinutes,
            extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
            extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes,
            isExtraTimeStatePossible = isExtraTimePossible,
            isPenaltiesStatePossible = isPenaltiesPossible,
            hasAggregateScore = aggregateScore != null,
            homeTeamAggregateGoals = aggregateScore?.homeScore ?: -1,
            awayTeamAggregateGoals = aggregateScore?.awayScore ?: -1,
            hasPenaltyShootoutHappened = penaltyShootout != null,
            homeTeamPenaltyShootoutGoals = penaltyShootout?.homeScore ?: -1,
            awayTeamPenaltyShootoutGoals = penaltyShootout?.awayScore ?: -1,
            isAmateur = false,
            organizationId = 0,
			hasOrganization = false,
			hasPlayerOfTheMatch = false,
			playerOfTheMatchPlayerId = 0
    )
}

/**
 * Nothing is recomputed here. A limited-coverage match saved before its two-hour mark keeps its
 * earlier state code until it is fetched and saved again.
 */
fun MatchRoomModel.localToDomain(): com.daltelin.model.Match {
    return com.daltelin.model.Match(
            id = id,
            matchStart = matchStart,
            currentStateCode = currentStateCode,
            currentStateStart = currentStateStart,
            roundId = roundId,
            competitionId = competitionId,
            stadiumId = stadiumId,
            isLive = isLive,
            isFixture = isFixture,
            hasOutcome = hasOutcome,
            isPostponed = isPostponed,
            isAbandoned = isAbandoned,
            isCompleted = isCompleted,
            isLimitedCoverage = isLimitedCoverage,
            attribution = attribution,
            homeTeamId = homeTeamId,
            awayTeamId = awayTeamId,
            homeDismissals = homeDismissals,
            awayDismissals = awayDismissals,
            homeTeamGoals = homeTeamGoals,
            awayTeamGoals = awayTeamGoals,
            isFinishedAfterExtraTime = hasOutcome,
            isHomeWinner = isHomeWinner,
            isAwayWinner = isAwayWinner,
            isDraw = isDraw,
            hasExtraTimeHappened = hasExtraTimeHappened,
            winType = winType,
            maxNumberOfStartingElevenPlayers = maxNumberOfStartingElevenPlayers,
            maxNumberOfBenchPlayers = maxNumberOfBenchPlayers,
            regularTimeLengthInMinutes = regularTimeLengthInMinutes,
            firstHalfLengthInMinutes = firstHalfLengthInMinutes,
            secondHalfLengthInMinutes = secondHalfLengthInMinutes,
            extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
            extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes,
            isExtraTimeStatePossible = isExtraTimeStatePossible,
            isPenaltiesStatePossible = isPenaltiesStatePossible,
            hasAggregateScore = hasAggregateScore,
            homeTeamAggregateGoals = homeTeamAggregateGoals,
            awayTeamAggregateGoals = awayTeamAggregateGoals,
            hasPenaltyShootoutHappened = hasPenaltyShootoutHappened,
            homeTeamPenaltyShootoutGoals = homeTeamPenaltyShootoutGoals,
            awayTeamPenaltyShootoutGoals = awayTeamPenaltyShootoutGoals,
            isAmateur = isAmateur,
            organizationId = organizationId,
			hasOrganization = hasOrganization,
			hasPlayerOfTheMatch = hasPlayerOfTheMatch,
			playerOfTheMatchPlayerId = playerOfTheMatchPlayerId
    )
}

/**
 * lastUpdatedMillis records when this conversion ran, not when the data arrived from its source.
 */
fun com.daltelin.model.Match.domainToLocal(): MatchRoomModel {
    return MatchRoomModel(
            id = id,
            matchStart = matchStart,
            currentStateCode = currentStateCode,
            currentStateStart = currentStateStart,
            isFixture = isFixture,
            isLive = isLive,
            isLimitedCoverage = isLimitedCoverage,
            isPostponed = isPostponed,
            isAbandoned = isAbandoned,
            attribution = attribution,
            roundId = roundId,
            competitionId = competitionId,
            stadiumId = stadiumId,
            homeTeamId = homeTeamId,
            awayTeamId = awayTeamId,
            homeTeamGoals = homeTeamGoals,
            awayTeamGoals = awayTeamGoals,
            hasAggregateScore = hasAggregateScore,
            homeTeamAggregateGoals = homeTeamAggregateGoals,
            awayTeamAggregateGoals = awayTeamAggregateGoals,
            hasPenaltyShootoutHappened = hasPenaltyShootoutHappened,
            hasExtraTimeHappened = hasExtraTimeHappened,
            homeTeamPenaltyShootoutGoals = homeTeamPenaltyShootoutGoals,
            awayTeamPenaltyShootoutGoals = awayTeamPenaltyShootoutGoals,
            isExtraTimeStatePossible = isExtraTimeStatePossible,
            isPenaltiesStatePossible = isPenaltiesStatePossible,
            isHomeWinner = isHomeWinner,
            isAwayWinner = isAwayWinner,
            isDraw = isDraw,
            hasOutcome = isFinishedAfterExtraTime,
            isCompleted = isCompleted,
            winType = winType,
            homeDismissals = homeDismissals,
            awayDismissals = awayDismissals,
            maxNumberOfStartingElevenPlayers = maxNumberOfStartingElevenPlayers,
            maxNumberOfBenchPlayers = maxNumberOfBenchPlayers,
            firstHalfLengthInMinutes = firstHalfLengthInMinutes,
            secondHalfLengthInMinutes = secondHalfLengthInMinutes,
            extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
            extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes,
            isAmateur = isAmateur,
            organizationId = organizationId,
			hasOrganization = hasOrganization,
			playerOfTheMatchPlayerId = playerOfTheMatchPlayerId,
			hasPlayerOfTheMatch = hasPlayerOfTheMatch,
            lastUpdatedMillis = nowMillis()
    )
}

/**
 * A child that deserializes to null is skipped. A child with a non-positive team id throws from
 * firebaseToDomain and aborts the whole snapshot. Children that convert to equal Match values are
 * stored once.
 */
fun DataSnapshot.firebaseSnapshotToDomain(): Set<com.daltelin.model.Match> {
    val matchesSet = mutableSetOf<com.daltelin.model.Match>()
    children.forEach {
        val match = it.getValue(MatchFM::class.java)
        if (match != null) matchesSet.add(match.firebaseToDomain())
    }
    // Returns a read-only copy, so callers cannot change the working set.
    return matchesSet.toSet()
}

/**
 * True only when the match is limited-coverage and hoursSince() reports at least 2 hours since
 * matchStart.
 */
fun isLimitedCoverageStarted(isLimitedCoverage: Boolean, matchStart: Long) = isLimitedCoverage && matchStart.hoursSince() >= 2
/**
 * Codes 1 through 8 inclusive count as live. Code 9, given to started limited-coverage matches, is
 * neither live nor scheduled.
 */
fun isLiveState(currentStateCode: Int) = currentStateCode in 1..8
fun isScheduledState(currentStateCode: Int) = currentStateCode == 0
fun isPostponedState(currentStateCode: Int) = currentStateCode == 101
fun isCancelledState(currentStateCode: Int) = currentStateCode == 102
