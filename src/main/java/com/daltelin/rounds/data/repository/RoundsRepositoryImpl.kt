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
     * Runs once per instance, before any load reads the local store.
     */
    init {
        localDS.clearLocalIfLanguageChanged()
    }

    override fun loadRoundsByIds(roundIds: Set<Int>, callbacks: RoundsRepository.RoundsCallback) {
        localDS.loadRoundsByIds(roundIds, object : RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback {

            // Stale cached rounds are still delivered. The remote refetch is started first, so if
            // it answers synchronously, the caller sees remote rounds before these cached ones.
            override fun onLocalRounds(rounds: Set<RoundDM>, shouldRefresh: Boolean) {
                if (shouldRefresh) {
                    logger.notifyExpired(RoundsConstants.logRounds)
                    loadRoundsByIdsFromRemote(roundIds, callbacks, rounds)
                }
                callbacks.onRounds(rounds)
            }

            // Nothing cached, so the remote call gets no existing rounds and an empty remote
            // answer can reach onEmpty.
            override fun onEmpty() = loadRoundsByIdsFromRemote(roundIds, callbacks)
        })
    }

    /**
     * existingRounds are the cached rounds already handed to the caller. An empty default means
     * nothing was delivered yet.
     */
    private fun loadRoundsByIdsFromRemote(
        roundIds: Set<Int>,
        callback: RoundsRepository.RoundsCallback,
        existingRounds: Set<RoundDM> = emptySet()
    ) {
        remoteDS.loadRoundsByIds(roundIds, object : RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback {
            override fun onRemoteRounds(rounds: Set<RoundDM>) {
                localDS.saveRounds(rounds)
                // Stores the union, so cached rounds missing from the remote answer are kept. For
                // example, cached {1,2} plus remote {2,3} stores {1,2,3}.
                localDS.replaceRounds(existingRounds + rounds)
                // Only the remote rounds are passed on, not the union.
                callback.onRounds(rounds)
            }

            override fun onEmpty() {
                // An empty remote answer is dropped when cached rounds were already delivered.
                // onEmpty fires only if the caller got nothing.
                if (existingRounds.isEmpty()) {
                    callback.onEmpty()
                }
            }
        })
    }

    /**
     * Same cache-then-remote flow as loadRoundsByIds, keyed by the from..to pair.
     */
    override fun loadRoundsBetween(from: Int, to: Int, callbacks: RoundsRepository.RoundsCallback) {
        localDS.loadRoundsBetween(from, to, object : RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback {

            override fun onLocalRounds(rounds: Set<RoundDM>, shouldRefresh: Boolean) {
                if (shouldRefresh) {
                    logger.notifyExpired(RoundsConstants.logRounds)
                    loadRoundsBetweenFromRemote(from, to, callbacks, rounds)
                }
                callbacks.onRounds(rounds)
            }

            override fun onEmpty() = loadRoundsBetweenFromRemote(from, to, callbacks)

        })
    }

    private fun loadRoundsBetweenFromRemote(
        from: Int,
        to: Int,
        callback: RoundsRepository.RoundsCallback,
        existingRounds: Set<RoundDM> = emptySet()
    ) {
        remoteDS.loadRoundsBetween(from, to, object : RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback {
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
     * Same cache-then-remote flow as loadRoundsByIds, keyed by league.
     */
    override fun loadRoundsForLeague(leagueId: Int, callbacks: RoundsRepository.RoundsCallback) {
        localDS.loadRoundsForLeague(leagueId, object : RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback {

            override fun onLocalRounds(rounds: Set<RoundDM>, shouldRefresh: Boolean) {
                if (shouldRefresh) {
                    logger.notifyExpired(RoundsConstants.logRounds)
                    loadRoundsForLeagueFromRemote(leagueId, callbacks, rounds)
                }
                callbacks.onRounds(rounds)
            }

            override fun onEmpty() = loadRoundsForLeagueFromRemote(leagueId, callbacks)

        })
    }

    private fun loadRoundsForLeagueFromRemote(
        leagueId: Int,
        callback: RoundsRepository.RoundsCallback,
        existingRounds: Set<RoundDM> = emptySet()
    ) {
        remoteDS.loadRoundsForLeague(leagueId, object : RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback {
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
     * Same cache-then-remote flow as loadRoundsByIds, keyed by season.
     */
    override fun loadRoundsForSeason(seasonId: Int, callbacks: RoundsRepository.RoundsCallback) {
        localDS.loadRoundsForSeason(seasonId, object : RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback {

            override fun onLocalRounds(rounds: Set<RoundDM>, shouldRefresh: Boolean) {
                if (shouldRefresh) {
                    logger.notifyExpired(RoundsConstants.logRounds)
                    loadRoundsForSeasonFromRemote(seasonId, callbacks, rounds)
                }
                callbacks.onRounds(rounds)
            }

            override fun onEmpty() = loadRoundsForSeasonFromRemote(seasonId, callbacks)

        })
    }

    private fun loadRoundsForSeasonFromRemote(
        seasonId: Int,
        callback: RoundsRepository.RoundsCallback,
        existingRounds: Set<RoundDM> = emptySet()
    ) {
        remoteDS.loadRoundsForSeason(seasonId, object : RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback {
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
     * Only the remote data source is cleared; the local store is left as is.
     */
    override fun clear() = remoteDS.clear()

}
