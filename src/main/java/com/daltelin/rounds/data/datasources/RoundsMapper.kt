package com.daltelin.rounds.data.datasources

import com.daltelin.model.Round
import com.daltelin.rounds.data.datasources.local.RoundEntity
import com.daltelin.rounds.data.datasources.remote.RoundApiModel
import com.daltelin.utils.common.time.nowMillis

/**
 * JvmName is needed because both Set toDM extensions erase to the same JVM signature.
 */
@JvmName("localToDM")
internal fun Set<RoundEntity>.toDM(): Set<Round> {
    return mapTo(HashSet()) { it.toDM() }
}

internal fun RoundEntity.toDM(): Round {
    return Round(roundId, name, stageName, competitionId, seasonId, hasLeagueTable, isInCurrentSeason)
}

/**
 * Returns a List, not a Set.
 */
internal fun Set<Round>.toRM(): List<RoundEntity> {
    return map { it.toRM() }
}

internal fun Round.toRM(): RoundEntity {
    // Every entity is stamped with the current time at mapping.
    return RoundEntity(id, name, stageName, competitionId, seasonId, hasLeagueTable, isInCurrentSeason, nowMillis())
}

@JvmName("remoteToDM")
internal fun Set<RoundApiModel>.toDM(): Set<Round> {
    return mapTo(HashSet()) { it.toDM() }
}

internal fun RoundApiModel.toDM(): Round {
    return Round(
        id = roundId,
        name = name ?: "",
        stageName = stageName ?: "",
        competitionId = competitionId,
        seasonId = seasonId,
        hasLeagueTable = hasLeagueTable,
        isInCurrentSeason = isInCurrentSeason
    )
}
