/*
 * Loads local data first and then refreshes it from the remote source. Each stats load asks the
 * local source. On local success it starts a remote refresh and reports the local set; on local
 * error it only starts the refresh. A remote success saves the fetched set, replaces stored data
 * with the union of the local and fetched items, and reports the fetched set, so the caller can
 * receive onSuccess twice. A remote error is reported only when no local data was passed in.
 */
package com.daltelin.player.stats.data.repository

import com.daltelin.model.ScorerDM
import com.daltelin.model.entity.ApiPlayerMatchStats
import com.daltelin.player.stats.data.datasources.PlayerStatsDataSource
import com.daltelin.player.stats.data.repository.PlayerStatsRepository.PlayerStatsCallback
import com.daltelin.player.stats.data.repository.PlayerStatsRepository.ScorersCallback

class PlayerStatsRepositoryImpl(
    private val localDS: PlayerStatsDataSource.PlayerStatsLocalDataSource,
    private val remoteDS: PlayerStatsDataSource.PlayerStatsRemoteDataSource
) : PlayerStatsRepository {

    override fun loadPlayerStatsForSeason(
        competitionId: Int,
        seasonId: Int,
        callbacks: PlayerStatsCallback
    ) {
        localDS.loadPlayerStatsForSeason(competitionId, seasonId, object : PlayerStatsDataSource.PlayerStatsLocalDataSource.LocalPlayerStatsCallback {
            // isCached is ignored: local data is always reported and always refreshed.
            override fun onSuccess(playerStats: Set<ApiPlayerMatchStats>, isCached: Boolean) {
                // The refresh starts before the local result is delivered. If the remote callback
                // fires synchronously, the caller sees the fresh set before the cached one.
                refreshPlayerStatsForSeason(competitionId, seasonId, callbacks, playerStats)
                callbacks.onSuccess(playerStats)
            }

            override fun onError() {
                refreshPlayerStatsForSeason(competitionId, seasonId, callbacks)
            }
        })
    }

    private fun refreshPlayerStatsForSeason(competitionId: Int,
                                   seasonId: Int,
                                   callbacks: PlayerStatsCallback,
                                   localStats: Set<ApiPlayerMatchStats> = setOf()) {
        remoteDS.loadPlayerStatsForSeason(competitionId, seasonId, object : PlayerStatsDataSource.PlayerStatsRemoteDataSource.RemotePlayerStatsCallback{
            override fun onSuccess(playerStats: Set<ApiPlayerMatchStats>) {
                localDS.savePlayerStats(playerStats)
                // The + here is a set union: local {A, B} and fetched {B, C} give {A, B, C}, so
                // stats found only locally are kept.
                localDS.replacePlayerStats(localStats + playerStats)
                callbacks.onSuccess(playerStats)
            }

            override fun onError() {
                //if local data available don't notify caller of error
                if (localStats.isEmpty()) {
                    callbacks.onError()
                }
            }
        })
    }

    /**
     * Same local-then-remote flow as the season load, keyed by team id.
     */
    override fun loadPlayerStats(teamId: Int, callbacks: PlayerStatsCallback) {
        localDS.loadPlayerStats(teamId, object : PlayerStatsDataSource.PlayerStatsLocalDataSource.LocalPlayerStatsCallback{
            override fun onSuccess(playerStats: Set<ApiPlayerMatchStats>, isCached: Boolean) {
                refreshPlayerStats(teamId, callbacks, playerStats)
                callbacks.onSuccess(playerStats)
            }

            override fun onError() {
                refreshPlayerStats(teamId, callbacks)
            }
        })
    }

    private fun refreshPlayerStats(teamId: Int,
                                   callbacks: PlayerStatsCallback,
                                   localStats: Set<ApiPlayerMatchStats> = setOf()) {
        remoteDS.loadPlayerStats(teamId, object : PlayerStatsDataSource.PlayerStatsRemoteDataSource.RemotePlayerStatsCallback{
            override fun onSuccess(playerStats: Set<ApiPlayerMatchStats>) {
                localDS.savePlayerStats(playerStats)
                localDS.replacePlayerStats(localStats + playerStats)
                callbacks.onSuccess(playerStats)
            }

            override fun onError() {
                //if local data available don't notify caller of error
                if (localStats.isEmpty()) {
                    callbacks.onError()
                }
            }
        })
    }

    override fun loadScorers(teamId: Int, callbacks: ScorersCallback) {
        localDS.loadScorers(teamId, object : PlayerStatsDataSource.PlayerStatsLocalDataSource.LocalCompletionCallback {
            override fun onComplete() {
                // The local scorer load passes no data back, so refreshScorers uses its default
                // empty set. A remote error therefore always reaches the caller, and replace
                // receives only the fetched scorers.
                refreshScorers(teamId, callbacks)
            }
        })
    }

    private fun refreshScorers(teamId: Int,
                         callbacks: ScorersCallback,
                         localScorers: Set<ScorerDM> = setOf()) {
        remoteDS.loadScorers(teamId, object : PlayerStatsDataSource.PlayerStatsRemoteDataSource.RemoteScorersCallback {

            override fun onSuccess(scorers: Set<ScorerDM>) {
                localDS.saveScorers(scorers)
                localDS.replaceScorers(localScorers + scorers)
                callbacks.onSuccess(scorers)
            }

            override fun onError() {
                //if local data available don't notify caller of error
                if (localScorers.isEmpty()) {
                    callbacks.onError()
                }
            }
        })
    }

    /**
     * Only the remote source is cleared; the local source contract has no clear method.
     */
    override fun clear() {
        remoteDS.clear()
    }
}
