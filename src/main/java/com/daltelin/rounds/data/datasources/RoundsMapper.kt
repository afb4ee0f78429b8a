/*
 * Converts rounds between the database entity, the API model and the domain model RoundDM.
 */
package com.daltelin.rounds.data.datasources

import com.daltelin.model.RoundDM
import com.daltelin.rounds.data.datasources.local.RoundEntity
import com.daltelin.rounds.data.datasources.remote.RoundApiModel
import com.daltelin.utils.common.time.nowMillis

/**
 * JvmName keeps the two Set.toDM overloads apart, since both erase to the same JVM signature.
 */
@JvmName("localToDM")
internal fun Set<RoundEntity>.toDM(): Set<RoundDM> {
    return mapTo(HashSet()) { it.toDM() }
}

internal fun RoundEntity.toDM(): RoundDM {
    return RoundDM(roundId, name, stageName, competitionId, seasonId, hasLeagueTable, isInCurrentSeason)
}

internal fun Set<RoundDM>.toRM(): List<RoundEntity> {
    return map { it.toRM() }
}

internal fun RoundDM.toRM(): RoundEntity {
    // Each entity gets the nowMillis() value from the moment it is converted, since RoundDM
    // carries no time of its own.
    return RoundEntity(id, name, stageName, competitionId, seasonId, hasLeagueTable, roundIsInCurrentSeason, nowMillis())
}

@JvmName("remoteToDM")
internal fun Set<RoundApiModel>.toDM(): Set<RoundDM> {
    return mapTo(HashSet()) { it.toDM() }
}

internal fun RoundApiModel.toDM(): RoundDM {
    return RoundDM(
        id = id,
        name = name ?: "",
        stageName = stageName ?: "",
        competitionId = competitionId,
        seasonId = seasonId,
        hasLeagueTable = hasLeagueTable,
        roundIsInCurrentSeason = isInCurrentSeason
    )
}
