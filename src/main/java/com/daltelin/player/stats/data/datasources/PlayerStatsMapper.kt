/*
 * Converts player stats and scorers between the database entity, API response and domain shapes.
 * Collections are mapped element by element into HashSets, so items that are equal collapse into
 * one. Missing API numbers become -1. Appearances are recomputed from starting plus bench counts
 * on both the API and the entity read paths. Writing an entity stamps it with the current time.
 */
package com.daltelin.player.stats.data.datasources

import com.daltelin.model.ScorerDM
import com.daltelin.model.entity.ApiPlayerMatchStats
import com.daltelin.model.entity.ScorerStatsDM
import com.daltelin.player.stats.data.datasources.local.PlayerStatsEntity
import com.daltelin.player.stats.data.datasources.remote.PlayerStatsApiModel
import com.daltelin.player.stats.data.datasources.remote.ScorerResponse
import com.daltelin.utils.common.time.nowMillis

fun List<PlayerStatsEntity>.toDomainPlayerStats(): Set<ApiPlayerMatchStats> {
    val stats = HashSet<ApiPlayerMatchStats>()
    this.forEach {
        stats.add(it.toDomainPlayerStat())
    }
    return stats
}

/**
 * Returns a List in the set's iteration order; nowMillis() is called separately for each element.
 */
fun Set<ApiPlayerMatchStats>.toEntityPlayerStats(): List<PlayerStatsEntity> {
    return map { it.toEntityPlayerStat() }
}

fun PlayerStatsEntity.toDomainPlayerStat(): ApiPlayerMatchStats {
    return ApiPlayerMatchStats(id,
        playerId,
        seasonId,
        competitionId,
        teamId,
        goalsScored,
        goalsAssisted,
        if (startingElevenAppearances == -1 || benchAppearances == -1) {
            -1 //-1 = apiStats not available/collected
        } else {
            // -1 when the starting or bench count is -1; otherwise starting plus bench, as in the
            // API mapping, e.g. 10 + 4 = 14. The stored appearances value is not read.
            startingElevenAppearances + benchAppearances
        }, //appearances includes bench appearances
        startingElevenAppearances,
        benchAppearances,
        substitutionsOn,
        substitutionsOff,
        yellowCardCount,
        redCardCount
    )
}

/**
 * Copies the domain appearances value as is and adds nowMillis() as the last field, the time of
 * conversion rather than of any API fetch.
 */
fun ApiPlayerMatchStats.toEntityPlayerStat(): PlayerStatsEntity {
    return PlayerStatsEntity(id,
        playerId,
        seasonId,
        competitionId,
        teamId,
        goalsScored,
        goalsAssisted,
        appearances,
        startingElevenAppearances,
        benchAppearances,
        substitutionsOn,
        substitutionsOff,
        yellowCardCount,
        redCardCount,
        nowMillis()
    )
}

fun Set<PlayerStatsApiModel>.toDomainPlayerStatsFromApi(): Set<ApiPlayerMatchStats> {
    val stats = HashSet<ApiPlayerMatchStats>()
    this.forEach {
        stats.add(it.toDomainPlayerStatFromApi())
    }
    return stats
}

/**
 * Each nullable count falls back to -1. Appearances is -1 when either the starting or the bench
 * count is null, otherwise their sum: 7 starting and 2 bench give 9.
 */
fun PlayerStatsApiModel.toDomainPlayerStatFromApi(): ApiPlayerMatchStats {
    return ApiPlayerMatchStats(id,
        playerId,
        seasonId,
        competitionId,
        teamId,
        goalsScored ?: -1,
        goalsAssisted ?: -1,
        if (appearancesAsStarting == null || appearancesAsBench == null) {
            -1 //-1 = apiStats not available/collected
        } else {
            appearancesAsStarting!! + appearancesAsBench!!
        },
        appearancesAsStarting ?: -1,
        appearancesAsBench ?: -1,
        substitutionsOn ?: -1,
        substitutionsOff ?: -1,
        yellowCardCount ?: -1,
        redCardCount ?: -1
    )
}

fun Set<ScorerResponse>.toDomainScorers(): Set<ScorerDM> {
    val scorers = HashSet<ScorerDM>()
    this.forEach {
        scorers.add(it.toDomainScorer())
    }
    return scorers
}

private fun ScorerResponse.toDomainScorer(): ScorerDM {
    // A null team maps to team id 0 and null scorer stats to an empty list, so the domain scorer
    // holds no nulls for these.
    return ScorerDM(id, team?.id ?: 0, this.scorerStats?.map { it.toDomainScorerStats() } ?: listOf())
}

private fun ScorerResponse.ScorerStats.toDomainScorerStats(): ScorerStatsDM {
    return ScorerStatsDM(competitionId, goals, assists)
}
