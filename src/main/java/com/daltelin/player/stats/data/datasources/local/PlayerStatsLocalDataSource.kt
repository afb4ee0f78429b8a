/*
 * Serves player stats from Room and writes fetched API stats back into it, logging loads and
 * writes. A load reads the player's rows, then dispatchStats chooses between error and success and
 * reports through the callback, passing an expiry flag along with the domain stats. Saves convert
 * API models to entities and insert them, so existing ids are overwritten.
 */
package com.daltelin.player.stats.data.datasources.local

import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType.ROOM
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.ScorerDM
import com.daltelin.model.entity.ApiPlayerMatchStats
import com.daltelin.player.stats.data.datasources.PlayerStatsDataSource
import com.daltelin.player.stats.data.datasources.PlayerStatsDataSource.PlayerStatsLocalDataSource.LocalCompletionCallback
import com.daltelin.player.stats.data.datasources.PlayerStatsDataSource.PlayerStatsLocalDataSource.LocalPlayerStatsCallback
import com.daltelin.player.stats.data.datasources.toDomainPlayerStats
import com.daltelin.player.stats.data.datasources.toEntityPlayerStats
import com.daltelin.utils.common.time.nowMillis

internal class PlayerStatsLocalDataSource(
    private val dao: PlayerStatsDao,
    private val logger: DatasourceLogger
) : PlayerStatsDataSource.PlayerStatsLocalDataSource {

    override fun loadScorers(teamId: Int, callbacks: LocalCompletionCallback) {
        callbacks.onComplete()
    }

    override fun loadPlayerStats(
        playerId: Int,
        callbacks: LocalPlayerStatsCallback
    ) {
        // Taken before the query, so the logged success carries the time the request started.
        val requestTimestamp = nowMillis()
        dispatchStats(dao.getPlayerStats(playerId), callbacks, requestTimestamp)
    }

    override fun loadPlayerStatsForSeason(
        competitionId: Int,
        seasonId: Int,
        callbacks: LocalPlayerStatsCallback
    ) {
        callbacks.onError()
    }

    private fun dispatchStats(
        list: List<PlayerStatsEntity>,
        callbacks: LocalPlayerStatsCallback,
        requestTimestamp: Long,
        entityLoadCount: Int = -1
    ) {
        // No rows means not found. An entityLoadCount of -1 turns the count check off; any other
        // value also fails a list of a different size, e.g. a count of 3 with 2 rows gives
        // onError.
        if (list.isEmpty() || (entityLoadCount != -1 && list.size != entityLoadCount)) {
            logger.onNotFoundById(ROOM, PlayerStatsDataSource.logPlayerStatsFlag)
            callbacks.onError()
        } else {
            logger.onSuccessLoading(ROOM, PlayerStatsDataSource.logPlayerStatsFlag, requestTimestamp, list.size)
            // The second argument comes from atLeastOneIsExpired(60000L) on the raw entities,
            // before they are mapped to domain objects.
            callbacks.onSuccess(list.toDomainPlayerStats(), list.atLeastOneIsExpired(60000L))
        }
    }

    /**
     * Logs and writes even for an empty set; rows whose id already exists are overwritten.
     */
    override fun savePlayerStats(playerStats: Set<ApiPlayerMatchStats>) {
        logger.onInsertingOrUpdating(ROOM, PlayerStatsDataSource.logPlayerStatsFlag, playerStats.size)
        dao.insertPlayerStats(playerStats.toEntityPlayerStats())
    }

    override fun replacePlayerStats(playerStats: Set<ApiPlayerMatchStats>) {
        // Rewrites the given rows, matched by id. An empty set skips both the write and its log
        // entry.
        if (playerStats.isNotEmpty()) {
            logger.onInsertingOrUpdating(ROOM, PlayerStatsDataSource.logPlayerStatsFlag, playerStats.size)
            dao.insertPlayerStats(playerStats.toEntityPlayerStats())
        }
    }

    override fun saveScorers(playerStats: Set<ScorerDM>) {
        // Do nothing
    }

    override fun replaceScorers(playerStats: Set<ScorerDM>) {
        // Do nothing
    }
}
