/*
 * Reads and writes cached match players through the DAO, converting Room rows to domain
 * MatchPlayer objects with toDM and back with toRM. Each step is logged. Loading is synchronous:
 * the query runs on the caller's thread, and the callback fires before loadMatchPlayers returns.
 * Saving and updating both use the DAO's REPLACE insert, so they have the same effect.
 */
package com.daltelin.match.players.data.datasources.local

import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.match.players.data.datasources.MatchPlayersDataSources
import com.daltelin.match.players.data.datasources.toDM
import com.daltelin.match.players.data.datasources.toRM
import com.daltelin.model.entity.MatchPlayer
import com.daltelin.utils.common.time.nowMillis

class MatchPlayersLocalDataSource(private val dao: MatchPlayersDao,
                                  private val logger: DatasourceLogger) : MatchPlayersDataSources.LocalMatchPlayersDataSource {

    override fun loadMatchPlayers(matchId: Int,
                                  teamId: Int,
                                  callback: MatchPlayersDataSources.LocalMatchPlayersDataSource.LoadPlayersCallback) {
        // Taken before the query runs, so the duration logged on success includes the query time.
        val loadingStartTimestamp = nowMillis()
        this.loadPlayers(dao.loadMatchPlayers(matchId, teamId), callback, loadingStartTimestamp)
    }

    // An entitiesWanted of -1 accepts any non-empty result
    private fun loadPlayers(players: List<MatchPlayerRm>,
                            callback: MatchPlayersDataSources.LocalMatchPlayersDataSource.LoadPlayersCallback,
                            loadingStartTimestamp: Long,
                            entitiesWanted: Int = -1) {
        // With the default entitiesWanted of -1, three rows lead to onLoaded and zero rows lead to
        // onEmpty. If entitiesWanted were 5, three rows would also lead to onEmpty.
        if (players.isNotEmpty() && (entitiesWanted == -1 || players.size == entitiesWanted)) {
            logger.onSuccessLoading(DatasourceType.ROOM, MatchPlayersDataSources.logTag,
                    loadingStartTimestamp, players.size)
            // The second argument is the result of atLeastOneIsExpired(0L), computed over every
            // loaded row.
            callback.onLoaded(players.toDM(), players.atLeastOneIsExpired(0L))
        } else {
            logger.onNotFoundById(DatasourceType.ROOM, MatchPlayersDataSources.logTag)
            callback.onEmpty()
        }
    }

    override fun saveMatchPlayers(players: Set<MatchPlayer>) {
        logger.onInsertingOrUpdating(DatasourceType.ROOM, MatchPlayersDataSources.logTag, players.size)
        // The set becomes a list of rows, and any row whose id already exists replaces the old
        // one.
        dao.insertMatchPlayers(players.toRM())
    }

    /**
     * Rewrites the given players' rows, as saveMatchPlayers does.
     */
    override fun updateMatchPlayers(players: Set<MatchPlayer>) {
        logger.onInsertingOrUpdating(DatasourceType.ROOM,
                MatchPlayersDataSources.logTag,
                players.size)
        dao.insertMatchPlayers(players.toRM())
    }
}
