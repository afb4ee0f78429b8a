/*
 * Loads a team's players for a match by reading the local cache first and then always asking the
 * remote source, writing remote results back to the cache. A caller can therefore get onLoaded
 * twice, once with the cached players and once with the remote ones. It gets onEmpty only when
 * both sources are empty. Contributions go straight to the remote source through a callback
 * wrapper.
 */
package com.daltelin.match.players.data.repository

import com.daltelin.match.players.data.datasources.MatchPlayersDataSources
import com.daltelin.model.entity.MatchPlayer
import com.daltelin.model.entity.MatchPlayersContribution

class MatchPlayersRepositoryImpl(private val localDS: MatchPlayersDataSources.LocalMatchPlayersDataSource,
                                 private val remoteDS: MatchPlayersDataSources.RemoteMatchPlayersDataSource) : MatchPlayersRepository {

    override fun loadMatchPlayers(matchId: Int, teamId: Int, callbacks: MatchPlayersRepository.RepositoryCallback) {
        localDS.loadMatchPlayers(matchId, teamId, object : MatchPlayersDataSources.LocalMatchPlayersDataSource.LoadPlayersCallback {
            override fun onLoaded(matchPlayers: Set<MatchPlayer>, fromCache: Boolean) {
                // The remote fetch starts before the cached players are handed out. It carries
                // them along so the empty check below knows a result was already sent.
                fetchMatchPlayers(matchId, teamId, callbacks, matchPlayers)
                callbacks.onLoaded(matchPlayers)
            }

            override fun onEmpty() {
                fetchMatchPlayers(matchId, teamId, callbacks)
            }
        })
    }

    private fun fetchMatchPlayers(matchId: Int, teamId: Int, callback: MatchPlayersRepository.RepositoryCallback, existingPlayers: Set<MatchPlayer> = emptySet()) {
        remoteDS.loadMatchPlayers(matchId, teamId, object : MatchPlayersDataSources.RemoteMatchPlayersDataSource.MatchPlayersCallback {
            override fun onLoaded(matchPlayers: Set<MatchPlayer>) {
                localDS.saveMatchPlayers(matchPlayers)
                // The cache is updated with the union of the cached and remote players, while the
                // caller receives only the remote set.
                localDS.updateMatchPlayers(existingPlayers + matchPlayers)
                callback.onLoaded(matchPlayers)
            }

            override fun onEmpty() {
                if (existingPlayers.isEmpty()) callback.onEmpty() //Only dispatch empty result if we didn't already send a result
            }
        })
    }


    override fun addContribution(contribution: MatchPlayersContribution, callbacks: MatchPlayersRepository.ContributionCallback) {
        remoteDS.addContribution(contribution, ContributionCallbackWrapper(callbacks))
    }


    /*
    Wrappers and decorators
     */

    class ContributionCallbackWrapper(private val callback: MatchPlayersRepository.ContributionCallback)
        : MatchPlayersDataSources.RemoteMatchPlayersDataSource.RemoteContributionCallback {
        override fun onSuccess() { callback.onSuccess() }

        override fun onFailure() { callback.onFailure() }

    }

}
