/*
 * Declares the callback-based contracts for player statistics storage: a remote source that
 * fetches match stats and scorers, and a local source that loads, saves and replaces them. Results
 * come back through nested callback interfaces rather than return values. The local scorer load
 * only signals completion and passes no scorers back.
 */
package com.daltelin.player.stats.data.datasources

import com.daltelin.model.ScorerDM
import com.daltelin.model.entity.ApiPlayerMatchStats
import com.daltelin.player.stats.data.StatsResourceIds

interface PlayerStatsDataSource {

    interface PlayerStatsRemoteDataSource {
        fun loadPlayerStatsForSeason(competitionId: Int, seasonId: Int, callbacks: RemotePlayerStatsCallback)

        fun loadPlayerStats(teamId: Int, callbacks: RemotePlayerStatsCallback)

        fun loadScorers(teamId: Int, callbacks: RemoteScorersCallback)

        fun clear()

        interface RemotePlayerStatsCallback {
            fun onSuccess(playerStats: Set<ApiPlayerMatchStats>)

            fun onError()
        }

        interface RemoteScorersCallback {
            fun onSuccess(scorers: Set<ScorerDM>)

            fun onError()
        }
    }

    interface PlayerStatsLocalDataSource {

        fun loadPlayerStatsForSeason(competitionId: Int, seasonId: Int, callbacks: LocalPlayerStatsCallback)

        fun loadPlayerStats(teamId: Int, callbacks: LocalPlayerStatsCallback)

        fun loadScorers(teamId: Int, callbacks: LocalCompletionCallback)

        fun savePlayerStats(playerStats: Set<ApiPlayerMatchStats>)

        fun replacePlayerStats(playerStats: Set<ApiPlayerMatchStats>)

        fun saveScorers(scorers: Set<ScorerDM>)

        fun replaceScorers(scorers: Set<ScorerDM>)

        interface LocalPlayerStatsCallback {

            // isCached is supplied by the implementation; the repository in this module ignores
            // it.
            fun onSuccess(playerStats: Set<ApiPlayerMatchStats>, isCached: Boolean)

            fun onError()
        }

        interface LocalCompletionCallback {

            fun onComplete()
        }

        companion object LogFlagsHolder
    }

    companion object LogFlags {
        /**
         * Read from the resource ids when the companion initialises; the getter below returns this
         * same Int.
         */
        private val logPlayerStats: Int = StatsResourceIds.StringIds.log_player_stats

        val logPlayerStatsFlag: Int get() = logPlayerStats
    }
}
