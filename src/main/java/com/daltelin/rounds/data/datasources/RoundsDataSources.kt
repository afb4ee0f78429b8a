/*
 * Declares the contracts for loading rounds in four ways: by ids, by competition and season, by
 * team, or by competition. Each way exists once for a remote service and once for a local store,
 * and each answers through its own callback with a separate empty case. The local callback also
 * carries shouldRefresh. Only the local side can save and replace rounds.
 */
package com.daltelin.rounds.data.datasources

import com.daltelin.cache.LocalStore
import com.daltelin.model.RoundDM
import com.daltelin.rounds.data.RoundsResources

interface RoundsDataSources {

    companion object RoundsDataSourcesConstants {

        val logRounds = RoundsResources.Strings.log_rounds

    }

    interface RemoteRoundsDataSource {

        interface RemoteLoadCallback {

            fun onRemoteRounds(rounds: Set<RoundDM>)
            fun onEmpty()

        }

        fun loadRoundsByIds(roundIds: Set<Int>, callback: RemoteLoadCallback)
        fun loadRoundsForCompetitionAndSeason(competitionId: Int, seasonId: Int, callback: RemoteLoadCallback)
        fun loadRoundsForTeam(teamId: Int, callback: RemoteLoadCallback)
        fun loadRoundsForCompetition(competitionId: Int, callback: RemoteLoadCallback)

        fun clear()

    }

    interface LocalRoundsDataSource : LocalStore {

        interface LocalLoadCallback {

            /**
             * When shouldRefresh is true, the repository delivers these rounds and also starts a
             * remote fetch.
             */
            fun onLocalRounds(rounds: Set<RoundDM>, shouldRefresh: Boolean)
            fun onEmpty()

        }

        fun saveRounds(rounds: Set<RoundDM>)
        fun loadRoundsByIds(roundIds: Set<Int>, callback: LocalLoadCallback)
        fun loadRoundsForCompetitionAndSeason(competitionId: Int, seasonId: Int, callback: LocalLoadCallback)
        fun loadRoundsForTeam(teamId: Int, callback: LocalLoadCallback)
        fun loadRoundsForCompetition(competitionId: Int, callback: LocalLoadCallback)
        fun replaceRounds(rounds: Set<RoundDM>)

        companion object LocalDataSourcesHolder

    }

}
