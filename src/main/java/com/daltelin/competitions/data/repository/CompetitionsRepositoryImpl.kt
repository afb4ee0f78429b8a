/*
 * Serves competitions cache-first. Each read asks the local data source, passes any hit straight
 * to the caller, then may query the remote data source and write its result back to the cache. The
 * same callbacks object can therefore receive onSuccess twice, once with cached data and once with
 * remote data. Failure is reported only when no cached competitions were delivered, so a failed
 * background refresh stays silent. Stale single and by-ids hits are also announced to the
 * ExpiryNotifier.
 */
package com.daltelin.competitions.data.repository

import com.daltelin.cache.clearLocalIfLanguageChanged
import com.daltelin.competitions.data.datasources.CompetitionsDataSources.CompetitionsLocalDataSource
import com.daltelin.competitions.data.datasources.CompetitionsDataSources.CompetitionsRemoteDataSource
import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.model.CompetitionDM

internal class CompetitionsRepositoryImpl(
    private val localDS: CompetitionsLocalDataSource,
    private val remoteDS: CompetitionsRemoteDataSource,
    private val logger: ExpiryNotifier
) : CompetitionsRepository {

    /**
     * Runs once at construction, before any read goes through this repository.
     */
    init {
        localDS.clearLocalIfLanguageChanged()
    }

    /**
     * Delegates straight to the remote source; the cache is not touched here.
     */
    override fun refreshCompetitions() {
        remoteDS.refreshCompetitions()
    }

    override fun getCompetition(id: Int, callbacks: CompetitionsRepository.CompetitionCallback) {
        localDS.getCompetition(id, object : CompetitionsLocalDataSource.LocalCompetitionCallback {

            // A stale hit is delivered first and then refreshed with notifyOnFailure set to false,
            // so on a network error the cached value stays the final answer.
            override fun onSuccess(competition: CompetitionDM, isStale: Boolean) {
                callbacks.onSuccess(competition)

                //Fetch from remote for staleness
                if (isStale) {
                    logger.notifyExpired(CompetitionsRepository.logTag)
                    fetchCompetitionFromRemote(id, callbacks, false)
                }
            }

            // On a miss the remote fetch is the only source, so its failure reaches the caller.
            override fun onFailure() {
                fetchCompetitionFromRemote(id, callbacks)
            }
        })
    }

    /**
     * Unlike the other reads, any hit here triggers a remote fetch whether or not isStale is set,
     * and nothing is sent to the notifier.
     */
    override fun getCompetitions(id: Int, callbacks: CompetitionsRepository.CompetitionsCallback) {
        localDS.getCompetitions(id, object : CompetitionsLocalDataSource.CompetitionsListCallback {
            override fun onSuccess(competitions: Set<CompetitionDM>, isStale: Boolean) {
                callbacks.onSuccess(competitions)
                // Passing the cached set as alreadyLoaded suppresses failure reporting and folds
                // those items into the cache update.
                fetchCompetitionsFromRemote(id, callbacks, competitions)
            }

            override fun onFailure() {
                fetchCompetitionsFromRemote(id, callbacks)
            }
        })
    }

    override fun getCompetitionsByIds(competitionIds: Set<Int>, callbacks: CompetitionsRepository.CompetitionsCallback) {
        localDS.getCompetitionsByIds(competitionIds, object : CompetitionsLocalDataSource.CompetitionsListCallback {

            // Fresh hits end here; stale ones are refreshed with the cached set as alreadyLoaded.
            override fun onSuccess(competitions: Set<CompetitionDM>, isStale: Boolean) {
                callbacks.onSuccess(competitions)

                if (isStale) {
                    logger.notifyExpired(CompetitionsRepository.logTag)
                    fetchCompetitionsByIdsFromRemote(competitionIds, callbacks, competitions)
                }
            }

            override fun onFailure() {
                fetchCompetitionsByIdsFromRemote(competitionIds, callbacks)
            }
        })
    }

    /**
     * notifyOnFailure defaults to true, and only the stale-refresh path passes false.
     */
    private fun fetchCompetitionFromRemote(id: Int, callback: CompetitionsRepository.CompetitionCallback, notifyOnFailure: Boolean = true) {
        remoteDS.getCompetition(id, object : CompetitionsRemoteDataSource.RemoteCompetitionCallback {

            override fun onSuccess(competition: CompetitionDM) {
                // The result is written to the cache and then delivered, even when a stale copy
                // was already delivered.
                localDS.saveCompetition(competition)
                callback.onSuccess(competition)
            }

            override fun onFailure() {
                if (notifyOnFailure) {
                    callback.onFailure()
                }
            }
        })
    }

    /**
     * alreadyLoaded also acts as the failure switch: when it is empty, failure is reported, and
     * this includes a cache hit that returned an empty set.
     */
    private fun fetchCompetitionsFromRemote(id: Int, callback: CompetitionsRepository.CompetitionsCallback, alreadyLoaded: Set<CompetitionDM> = emptySet()) {
        remoteDS.getCompetitions(id, object : CompetitionsRemoteDataSource.RemoteCompetitionsCallback {

            override fun onSuccess(competitions: Set<CompetitionDM>) {
                localDS.saveCompetitions(competitions)
                // The plus operator forms a set union; for example, 3 cached and 4 fetched with 2
                // equal by equals gives 5 items for updateCompetitions.
                localDS.updateCompetitions(alreadyLoaded + competitions)
                // Only the fetched set is delivered, not the union.
                callback.onSuccess(competitions)
            }

            override fun onFailure() {
                if (alreadyLoaded.isEmpty()) {
                    callback.onFailure()
                }
            }
        })
    }

    /**
     * Mirrors fetchCompetitionsFromRemote but queries by ids; alreadyLoaded is non-empty only when
     * the stale path passes a non-empty cached set.
     */
    private fun fetchCompetitionsByIdsFromRemote(competitionIds: Set<Int>, callback: CompetitionsRepository.CompetitionsCallback, alreadyLoaded: Set<CompetitionDM> = emptySet()) {
        remoteDS.getCompetitionsByIds(competitionIds, object : CompetitionsRemoteDataSource.RemoteCompetitionsCallback {

            override fun onSuccess(competitions: Set<CompetitionDM>) {
                localDS.saveCompetitions(competitions)
                localDS.updateCompetitions(alreadyLoaded + competitions)
                callback.onSuccess(competitions)
            }

            override fun onFailure() {
                if (alreadyLoaded.isEmpty()) {
                    callback.onFailure()
                }
            }
        })
    }
}
