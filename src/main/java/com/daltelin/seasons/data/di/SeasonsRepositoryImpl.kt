/*
 * Serves seasons local-first: each fetch asks the local source and turns to the remote one only on
 * a local error or an expired result. Expired local data is still delivered at once, so a caller's
 * onSuccess can fire twice: first with cached values, then with remote ones. Remote results are
 * written to the local source before the caller hears of them. notifyOnError decides whether a
 * remote failure reaches the caller. It is reported when nothing was delivered from local storage
 * and ignored when data was already returned.
 */
package com.daltelin.seasons.data.di

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.model.SeasonDM
import com.daltelin.seasons.data.datasources.SeasonsDataSource.LocalSeasonsDataSource
import com.daltelin.seasons.data.datasources.SeasonsDataSource.LocalSeasonsDataSource.LocalSeasonCallback
import com.daltelin.seasons.data.datasources.SeasonsDataSource.LocalSeasonsDataSource.LocalSeasonsCallback
import com.daltelin.seasons.data.datasources.SeasonsDataSource.RemoteSeasonsDataSource
import com.daltelin.seasons.data.datasources.SeasonsDataSource.RemoteSeasonsDataSource.RemoteSeasonCallback
import com.daltelin.seasons.data.datasources.SeasonsDataSource.RemoteSeasonsDataSource.RemoteSeasonsCallback

class SeasonsRepositoryImpl(
        private val localDataSource: LocalSeasonsDataSource,
        private val remoteDataSource: RemoteSeasonsDataSource,
        private val logger: ExpiryNotifier) : SeasonsRepository {

    override fun refresh() {
        remoteDataSource.refresh()
    }

    override fun fetchSeasons(seasonIds: Set<Int>, callback: SeasonsRepository.SeasonsCallback) {
        localDataSource.fetchSeasons(seasonIds, object : LocalSeasonsCallback {

            override fun onSuccess(values: Set<SeasonDM>, isExpired: Boolean) {
                callback.onSuccess(values)

                if (isExpired) {
                    logger.notifyExpired(SeasonsRepository.logTag)
                    // notifyOnError is values.isEmpty(): an expired but empty result gave the
                    // caller nothing, so a remote failure must still be reported.
                    fetchSeasonsFromRemote(seasonIds, callback, values, values.isEmpty())
                }
            }

            override fun onError() {
                // The local failure delivered nothing, so a remote failure reaches the caller too;
                // the empty localSeasons means replaceSeasons gets only the remote values.
                fetchSeasonsFromRemote(seasonIds, callback, emptySet(), true)
            }

        })
    }

    override fun fetchSeason(seasonId: Int, callback: SeasonsRepository.SeasonCallback) {
        localDataSource.fetchSeason(seasonId, object : LocalSeasonCallback {

            override fun onSuccess(value: SeasonDM, isExpired: Boolean) {
                callback.onSuccess(value)

                if (isExpired) {
                    logger.notifyExpired(SeasonsRepository.logTag)
                    // false because the expired season was already delivered, so a remote failure
                    // stays silent.
                    fetchSeasonFromRemote(seasonId, callback, false)
                }
            }

            override fun onError() {
                fetchSeasonFromRemote(seasonId, callback, true)
            }

        })
    }

    private fun fetchSeasonFromRemote(seasonId: Int, callback: SeasonsRepository.SeasonCallback, notifyOnError: Boolean) {
        remoteDataSource.fetchSeason(seasonId, object : RemoteSeasonCallback {

            override fun onSuccess(value: SeasonDM) {
                // Stored before the callback, so the local copy is updated even if the caller's
                // onSuccess throws.
                localDataSource.insertSeason(value)
                callback.onSuccess(value)
            }

            override fun onError() {
                if (notifyOnError) callback.onError()
            }
        })
    }

    private fun fetchSeasonsFromRemote(seasonIds: Set<Int>, callback: SeasonsRepository.SeasonsCallback, localSeasons: Set<SeasonDM>,
                                       notifyOnError: Boolean) {
        remoteDataSource.fetchSeasons(seasonIds, object : RemoteSeasonsCallback {

            override fun onSuccess(values: Set<SeasonDM>) {
                localDataSource.insertSeasons(values)
                // Saves the union of the expired local set and the remote set, so a local season
                // the remote call did not return stays in what replaceSeasons gets. For example,
                // local {1, 2} with remote {3} saves three seasons, while the caller below
                // receives only {3}.
                localDataSource.replaceSeasons(localSeasons + values)
                callback.onSuccess(values)
            }

            override fun onError() {
                // Without notification the caller keeps whatever local values it was already
                // given.
                if (notifyOnError) callback.onError()
            }
        })
    }

}
