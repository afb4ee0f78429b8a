/*
 * Serves rounds cache-first: each public load asks the local source, and the four selections
 * follow the same steps with only their keys differing. Cached rounds are handed to the caller.
 * When the local source flags them for refresh, an expiry is reported to the ExpiryNotifier and a
 * remote load also starts, so the caller can receive onRounds twice, once with cached rounds and
 * once with fetched ones. An empty cache goes straight to remote. Fetched rounds are saved, and
 * then the cache is replaced with the cached and fetched rounds together.
 */
package com.daltelin.rounds.data.repository

import com.daltelin.cache.clearLocalIfLanguageChanged
import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.model.RoundDM
import com.daltelin.rounds.data.datasources.RoundsDataSources
import com.daltelin.rounds.data.repository.RoundsRepository.RoundsConstants

class RoundsRepositoryImpl(

    private val localDS: RoundsDataSources.LocalRoundsDataSource,
    private val remoteDS: RoundsDataSources.RemoteRoundsDataSource,
    private val logger: ExpiryNotifier

) : RoundsRepository {

    /**
     * Runs clearLocalIfLanguageChanged once per repository instance, at construction, before any
     * load reaches the local source.
     */
    init {
        localDS.clearLocalIfLanguageChanged()
    }

    override fun loadRoundsByIds(roundIds: Set<Int>, callbacks: RoundsRepository.RoundsCallback) {
        localDS.loadRoundsByIds(roundIds, object : RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback {

            override fun onLocalRounds(rounds: Set<RoundDM>, shouldRefresh: Boolean) {
                // Stale but present rounds: report the expiry, start a remote load that keeps them
                // as existingRounds, and still hand the cached set to the caller below.
                if (shouldRefresh) {
                    logger.notifyExpired(RoundsConstants.logRounds)
                    loadRoundsByIdsFromRemote(roundIds, callbacks, rounds)
                }
                callbacks.onRounds(rounds)
            }

            // Nothing cached: fetch from remote with no existing rounds, so an empty remote result
            // reaches the caller as onEmpty.
            override fun onEmpty() = loadRoundsByIdsFromRemote(roundIds, callbacks)
        })
    }

    /**
     * existingRounds holds the cached rounds already given to the caller; the default empty set
     * marks a plain cache miss.
     */
    private fun loadRoundsByIdsFromRemote(
        roundIds: Set<Int>,
        callback: RoundsRepository.RoundsCallback,
        existingRounds: Set<RoundDM> = emptySet()
    ) {
        remoteDS.loadRoundsByIds(roundIds, object : RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback {
            override fun onRemoteRounds(rounds: Set<RoundDM>) {
                // Saves the fetched rounds, then replaces the cache with cached plus fetched. For
                // example, cached {A, B} and fetched {C} give replaceRounds {A, B, C}, while the
                // caller receives only {C}.
                localDS.saveRounds(rounds)
                localDS.replaceRounds(existingRounds + rounds)
                callback.onRounds(rounds)
            }

            override fun onEmpty() {
                // onEmpty is sent only after a cache miss; once cached rounds were delivered, an
                // empty remote answer sends nothing, and the caller keeps the cached set.
                if (existingRounds.isEmpty()) {
                    callback.onEmpty()
                }
            }
        })
    }

    /**
     * Same cache-then-remote flow as loadRoundsByIds, keyed by competition and season.
     */
    override fun loadRoundsForCompetitionAndSeason(competitionId: Int, seasonId: Int, callbacks: RoundsRepository.RoundsCallback) {
        localDS.loadRoundsForCompetitionAndSeason(competitionId, seasonId, object : RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback {

            override fun onLocalRounds(rounds: Set<RoundDM>, shouldRefresh: Boolean) {
                // Whether refresh is due is decided by the local source for this competition and
                // season query; the repository only reacts to the flag.
                if (shouldRefresh) {
                    logger.notifyExpired(RoundsConstants.logRounds)
                    loadRoundsForCompetitionAndSeasonFromRemote(competitionId, seasonId, callbacks, rounds)
                }
                callbacks.onRounds(rounds)
            }

            override fun onEmpty() = loadRoundsForCompetitionAndSeasonFromRemote(competitionId, seasonId, callbacks)

        })
    }

    private fun loadRoundsForCompetitionAndSeasonFromRemote(
        competitionId: Int,
        seasonId: Int,
        callback: RoundsRepository.RoundsCallback,
        existingRounds: Set<RoundDM> = emptySet()
    ) {
        remoteDS.loadRoundsForCompetitionAndSeason(competitionId, seasonId, object : RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback {
            override fun onRemoteRounds(rounds: Set<RoundDM>) {
                localDS.saveRounds(rounds)
                localDS.replaceRounds(existingRounds + rounds)
                callback.onRounds(rounds)
            }

            override fun onEmpty() {
                if (existingRounds.isEmpty()) {
                    callback.onEmpty()
                }
            }
        })
    }

    /**
     * Same cache-then-remote flow as loadRoundsByIds, keyed by team.
     */
    override fun loadRoundsForTeam(teamId: Int, callbacks: RoundsRepository.RoundsCallback) {
        localDS.loadRoundsForTeam(teamId, object : RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback {

            override fun onLocalRounds(rounds: Set<RoundDM>, shouldRefresh: Boolean) {
                if (shouldRefresh) {
                    logger.notifyExpired(RoundsConstants.logRounds)
                    loadRoundsForTeamFromRemote(teamId, callbacks, rounds)
                }
                callbacks.onRounds(rounds)
            }

            override fun onEmpty() = loadRoundsForTeamFromRemote(teamId, callbacks)

        })
    }

    private fun loadRoundsForTeamFromRemote(
        teamId: Int,
        callback: RoundsRepository.RoundsCallback,
        existingRounds: Set<RoundDM> = emptySet()
    ) {
        remoteDS.loadRoundsForTeam(teamId, object : RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback {
            override fun onRemoteRounds(rounds: Set<RoundDM>) {
                localDS.saveRounds(rounds)
                // The cache is replaced with cached plus fetched rounds, so rounds from the
                // earlier team load stay cached even if the team fetch does not return them.
                localDS.replaceRounds(existingRounds + rounds)
                callback.onRounds(rounds)
            }

            override fun onEmpty() {
                if (existingRounds.isEmpty()) {
                    callback.onEmpty()
                }
            }
        })
    }

    /**
     * Same cache-then-remote flow as loadRoundsByIds, keyed by competition.
     */
    override fun loadRoundsForCompetition(competitionId: Int, callbacks: RoundsRepository.RoundsCallback) {
        localDS.loadRoundsForCompetition(competitionId, object : RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback {

            override fun onLocalRounds(rounds: Set<RoundDM>, shouldRefresh: Boolean) {
                if (shouldRefresh) {
                    logger.notifyExpired(RoundsConstants.logRounds)
                    loadRoundsForCompetitionFromRemote(competitionId, callbacks, rounds)
                }
                // This runs after the remote request is issued; with an asynchronous remote
                // source, the cached set reaches the caller first.
                callbacks.onRounds(rounds)
            }

            override fun onEmpty() = loadRoundsForCompetitionFromRemote(competitionId, callbacks)

        })
    }

    private fun loadRoundsForCompetitionFromRemote(
        competitionId: Int,
        callback: RoundsRepository.RoundsCallback,
        existingRounds: Set<RoundDM> = emptySet()
    ) {
        remoteDS.loadRoundsForCompetition(competitionId, object : RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback {
            override fun onRemoteRounds(rounds: Set<RoundDM>) {
                localDS.saveRounds(rounds)
                localDS.replaceRounds(existingRounds + rounds)
                callback.onRounds(rounds)
            }

            override fun onEmpty() {
                if (existingRounds.isEmpty()) {
                    callback.onEmpty()
                }
            }
        })
    }

    /**
     * Delegates only to the remote source; this method itself does not touch the local source.
     */
    override fun clear() = remoteDS.clear()

}
