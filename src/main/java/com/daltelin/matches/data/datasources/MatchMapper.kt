/*
 * Converts match records between the REST model, the Firebase model, the Room entity and the
 * shared MatchDM domain model. Remote and Firebase records first pass a team-id check and a
 * state-code override for limited-coverage matches. The live, fixture, postponed and abandoned
 * flags are then derived from the resulting code by the small predicates at the end of the file.
 * Room entities map field by field in both directions, and the entity also receives a storage
 * timestamp when it is built. The collection helpers collect into hash sets, so matches that are
 * equal collapse into one entry.
 */
package com.daltelin.matches.data.datasources

import com.daltelin.matches.data.datasources.local.MatchRoomModel
import com.daltelin.matches.data.datasources.realtime.MatchFM
import com.daltelin.matches.data.datasources.remote.Match as MatchRemoteModel
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.DateTimeUtils
import com.daltelin.utils.common.time.nowMillis
import com.google.firebase.database.DataSnapshot

/**
 * Maps each remote match into a new HashSet. Because remoteToDomain throws on a non-positive team
 * id, a single bad element aborts the whole conversion instead of being skipped. An empty list
 * gives an empty set.
 */
fun List<MatchRemoteModel>.remoteListToDomain(): Set<com.daltelin.model.MatchDM> = mapTo(HashSet<com.daltelin.model.MatchDM>()) { it.remoteToDomain() }

/**
 * Behaves like remoteListToDomain but takes a set; the result can still be smaller than the input
 * if two records map to equal MatchDM values.
 */
fun Set<MatchRemoteModel>.remoteSetToDomain(): Set<com.daltelin.model.MatchDM> = mapTo(HashSet<com.daltelin.model.MatchDM>()) { it.remoteToDomain() }

/**
 * Unlike the remote helpers, this is a plain function, not an extension. Stored entities are not
 * checked here, so every entity converts.
 */
fun localListToDomain(list: List<MatchRoomModel>): Set<com.daltelin.model.MatchDM> = list.mapTo(HashSet<com.daltelin.model.MatchDM>()) { it.localToDomain() }

/**
 * Each entity gets its own nowMillis() stamp inside domainToLocal, so the stamps within one set
 * can differ by the time the loop takes.
 */
fun domainSetToLocal(set: Set<com.daltelin.model.MatchDM>): Set<MatchRoomModel> = set.mapTo(HashSet<MatchRoomModel>()) { it.domainToLocal() }

/**
 * Builds a MatchDM from the remote model. check throws IllegalStateException when either team id
 * is zero or negative; for example, home 12 with away 0 fails. A missing score, aggregate or
 * shootout object becomes -1 for both sides. A missing outcome or possible-states object becomes
 * false or an empty string.
 */
fun MatchRemoteModel.remoteToDomain(): com.daltelin.model.MatchDM {
    check(getHomeTeamId() > 0 && getAwayTeamId() > 0) { "Home Team Id should be greater than 0" }
    // Limited-coverage matches that started at least two hours ago are given state code 9
    val realCurrentStateCode = if (isLimitedCoverageStarted(isLimitedCoverage(), getMatchStart())) 9
    else getCurrentStateCode()
    // Worked case: a limited-coverage match that started three hours ago gets code 9 whatever the
    // remote state says. Because 9 is outside 1..8 and is not 0, 101 or 102, isLive, isFixture,
    // isPostponed and isAbandoned all come out false. The same match one hour after its start
    // keeps its remote code.
    return com.daltelin.model.MatchDM(
            id = id.toIntOrZero(),
            matchStart = getMatchStart(),
            currentStateCode = realCurrentStateCode,
            currentStateStart = getCurrentStateStart(),
            roundId = getRoundId(),
            competitionId = getCompetitionId(),
            stadiumId = getStadiumId(),
            isLive = isLiveState(realCurrentStateCode),
            isFixture = isScheduledState(realCurrentStateCode),
            hasOutcome = hasWinner(),
            isPostponed = isCancelledState(realCurrentStateCode),
            isAbandoned = isPostponedState(realCurrentStateCode),
            isCompleted = isCompleted(),
            isLimitedCoverage = isLimitedCoverage(),
            attribution = getAttribution().orEmpty(),
            homeTeamId = getHomeTeamId(),
            awayTeamId = getAwayTeamId(),
            homeDismissals = getHomeTeamDismissals(),
            awayDismissals = getAwayTeamDismissals(),
            homeTeamScore = getScore()?.getHomeGoals() ?: -1,
            awayTeamScore = getScore()?.getAwayGoals() ?: -1,
            isFinished = hasNonEmptyWinner(),
            isHomeWinner = isHomeWinner(),
            isAwayWinner = isAwayWinner(),
            isDraw = isDraw(),
            isFinishedAfterExtraTime = getOutcome()?.isAfterExtraTime() ?: false,
            winType = getOutcome()?.getType().orEmpty(),
            maxNumberForStartingPlayers = getMaxNumberForStartingElevenPlayers(),
            maxNumberForBenchPlayers = getMaxNumberForBench(),
            normalTimeLengthInMinutes = getRegulationLengthInMinutes(),
            firstHalfLengthInMinutes = getFirstHalfLengthInMinutes(),
            secondHalfLengthInMinutes = getSecondHalfLengthInMinutes(),
            extraTimeFirstHalfLengthInMinutes = getExtraTimeFirstHalfLengthInMinutes(),
            extraTimeSecondHalfLengthInMinutes = getExtraTimeSecondHalfLengthInMinutes(),
            isExtraTimeStatePossible = getPossibleStates()?.isExtraTimePossible() ?: false,
            isPenaltiesStatePossible = getPossibleStates()?.isPenaltyShootoutPossible() ?: false,
            hasAggregateScore = hasAggregateScore(),
            homeTeamAggregateScore = getAggregateScore()?.getHomeGoals() ?: -1,
            awayTeamAggregateScore = getAggregateScore()?.getAwayGoals() ?: -1,
            hasPenaltiesScore = hasPenaltyShootout(),
            homeTeamPenaltyShootoutScore = getPenaltyShootout()?.getScore()?.getHomeGoals() ?: -1,
            awayTeamPenaltyShootoutScore = getPenaltyShootout()?.getScore()?.getAwayGoals() ?: -1,
            isAmateur = isAmateur(),
            organizationId = getOrganizationId(),
			hasOrganization = hasOrganization(),
			hasPlayerOfTheMatch = hasPlayerOfTheMatch(),
			playerOfTheMatchPlayerId = getPlayerOfTheMatchPlayerId()
    )
}

/**
 * The Firebase counterpart of remoteToDomain, with the same team-id check and code-9 override.
 * Fields the Firebase model lacks get fixed values: competitionId, organizationId and
 * playerOfTheMatchPlayerId are 0, and isAmateur, hasOrganization and hasPlayerOfTheMatch are
 * false. Scores are copied as they are, with no -1 default.
 */
fun MatchFM.firebaseToDomain(): com.daltelin.model.MatchDM {
    check(homeTeamId > 0 && awayTeamId > 0) { "Home Team Id should be greater than 0" }
    // Limited-coverage matches that started at least two hours ago are given state code 9
    val realCurrentStateCode = if (isLimitedCoverageStarted(isLimitedCoverage, start)) 9
    else currentState
    // Outcome handling differs from the remote path. hasOutcome and isCompleted need a non-empty
    // winner string, while isFinished is true for any non-null outcome, even one with an empty
    // winner. The winner flags compare against the exact strings home, away and draw, so any other
    // value, or a null outcome, leaves all three false. normalTimeLengthInMinutes is the sum of
    // the two halves; for example, 45 plus 45 gives 90.
    return com.daltelin.model.MatchDM(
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
            homeTeamScore = homeTeamScore,
            awayTeamScore = awayTeamScore,
            isFinished = outcome != null,
            isHomeWinner = outcome?.winner == "home",
            isAwayWinner = outcome?.winner == "away",
            isDraw = outcome?.winner == "draw",
            isFinishedAfterExtraTime = outcome?.isAfterExtraTime ?: false,
            winType = outcome?.winType.orEmpty(),
            maxNumberForStartingPlayers = maxStartingPlayersCount,
            maxNumberForBenchPlayers = maxBenchPlayersCount,
            normalTimeLengthInMinutes = firstHalfLengthInMinutes + secondHalfLengthInMinutes,
            firstHalfLengthInMinutes = firstHalfLengthInMinutes,
            secondHalfLengthInMinutes = secondHalfLengthInMinutes,
            extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
            extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes,
            isExtraTimeStatePossible = isExtraTimePossible,
            isPenaltiesStatePossible = isPenaltiesPossible,
            hasAggregateScore = aggregateScore != null,
            homeTeamAggregateScore = aggregateScore?.homeScore ?: -1,
            awayTeamAggregateScore = aggregateScore?.awayScore ?: -1,
            hasPenaltiesScore = penaltyShootout != null,
            homeTeamPenaltyShootoutScore = penaltyShootout?.homeScore ?: -1,
            awayTeamPenaltyShootoutScore = penaltyShootout?.awayScore ?: -1,
            isAmateur = false,
            organizationId = 0,
			hasOrganization = false,
			hasPlayerOfTheMatch = false,
			playerOfTheMatchPlayerId = 0
    )
}

/**
 * Copies a stored entity back into MatchDM without re-running the team-id check or the state-code
 * override, so the flags are used as they were saved. Both hasOutcome and isFinished come from the
 * entity's hasOutcome, which domainToLocal fills from isFinished. After a round trip through Room,
 * both therefore equal the original isFinished.
 */
fun MatchRoomModel.localToDomain(): com.daltelin.model.MatchDM {
    return com.daltelin.model.MatchDM(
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
            homeTeamScore = homeTeamGoals,
            awayTeamScore = awayTeamGoals,
            isFinished = hasOutcome,
            isHomeWinner = isHomeWinner,
            isAwayWinner = isAwayWinner,
            isDraw = isDraw,
            isFinishedAfterExtraTime = hasExtraTimeHappened,
            winType = winType,
            maxNumberForStartingPlayers = maxNumberOfStartingElevenPlayers,
            maxNumberForBenchPlayers = maxNumberOfBenchPlayers,
            normalTimeLengthInMinutes = regularTimeLengthInMinutes,
            firstHalfLengthInMinutes = firstHalfLengthInMinutes,
            secondHalfLengthInMinutes = secondHalfLengthInMinutes,
            extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
            extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes,
            isExtraTimeStatePossible = isExtraTimeStatePossible,
            isPenaltiesStatePossible = isPenaltiesStatePossible,
            hasAggregateScore = hasAggregateScore,
            homeTeamAggregateScore = homeTeamAggregateGoals,
            awayTeamAggregateScore = awayTeamAggregateGoals,
            hasPenaltiesScore = penaltyShootoutHappened,
            homeTeamPenaltyShootoutScore = homeTeamPenaltyShootoutGoals,
            awayTeamPenaltyShootoutScore = awayTeamPenaltyShootoutGoals,
            isAmateur = isAmateur,
            organizationId = organizationId,
			hasOrganization = hasOrganization,
			hasPlayerOfTheMatch = hasPlayerOfTheMatch,
			playerOfTheMatchPlayerId = playerOfTheMatchPlayerId
    )
}

/**
 * Writes the domain fields into the entity under the entity's own names, with scores becoming
 * goals. It adds storedTimestamp from nowMillis() at the moment of conversion, not when the row is
 * inserted.
 */
fun com.daltelin.model.MatchDM.domainToLocal(): MatchRoomModel {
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
            homeTeamGoals = homeTeamScore,
            awayTeamGoals = awayTeamScore,
            hasAggregateScore = hasAggregateScore,
            homeTeamAggregateGoals = homeTeamAggregateScore,
            awayTeamAggregateGoals = awayTeamAggregateScore,
            penaltyShootoutHappened = hasPenaltiesScore,
            hasExtraTimeHappened = isFinishedAfterExtraTime,
            homeTeamPenaltyShootoutGoals = homeTeamPenaltyShootoutScore,
            awayTeamPenaltyShootoutGoals = awayTeamPenaltyShootoutScore,
            isExtraTimeStatePossible = isExtraTimeStatePossible,
            isPenaltiesStatePossible = isPenaltiesStatePossible,
            isHomeWinner = isHomeWinner,
            isAwayWinner = isAwayWinner,
            isDraw = isDraw,
            hasOutcome = isFinished,
            isCompleted = isCompleted,
            winType = winType,
            homeDismissals = homeDismissals,
            awayDismissals = awayDismissals,
            maxNumberOfStartingElevenPlayers = maxNumberForStartingPlayers,
            maxNumberOfBenchPlayers = maxNumberForBenchPlayers,
            firstHalfLengthInMinutes = firstHalfLengthInMinutes,
            secondHalfLengthInMinutes = secondHalfLengthInMinutes,
            extraTimeFirstHalfLengthInMinutes = extraTimeFirstHalfLengthInMinutes,
            extraTimeSecondHalfLengthInMinutes = extraTimeSecondHalfLengthInMinutes,
            isAmateur = isAmateur,
            organizationId = organizationId,
			hasOrganization = hasOrganization,
			playerOfTheMatchPlayerId = playerOfTheMatchPlayerId,
			hasPlayerOfTheMatch = hasPlayerOfTheMatch,
            storedTimestamp = nowMillis()
    )
}

/**
 * Reads each direct child of the snapshot as one MatchFM. Children that deserialize to null are
 * skipped. A child with a non-positive team id makes firebaseToDomain throw, which ends the whole
 * conversion. An empty snapshot gives an empty set, and the result is returned as a copy made by
 * toSet.
 */
fun DataSnapshot.firebaseSnapshotToDomain(): Set<com.daltelin.model.MatchDM> {
    val matchesSet = mutableSetOf<com.daltelin.model.MatchDM>()
    children.forEach {
        val match = it.getValue(MatchFM::class.java)
        if (match != null) matchesSet.add(match.firebaseToDomain())
    }
    return matchesSet.toSet()
}

/**
 * True only when the limited-coverage flag is set and DateTimeUtils.hoursSince reports at least 2
 * for the start time. With the flag false, && short-circuits and the clock is never read.
 */
fun isLimitedCoverageStarted(isLimitedCoverage: Boolean, matchStart: Long) = isLimitedCoverage && DateTimeUtils.hoursSince(matchStart) >= 2
/**
 * Codes 1 through 8 inclusive count as live. 0 is scheduled, 101 and 102 match the two predicates
 * below, and any other code, such as 9, satisfies none of these four checks.
 */
fun isLiveState(currentStateCode: Int) = currentStateCode in 1..8
fun isScheduledState(currentStateCode: Int) = currentStateCode == 0
fun isPostponedState(currentStateCode: Int) = currentStateCode == 101
fun isCancelledState(currentStateCode: Int) = currentStateCode == 102
