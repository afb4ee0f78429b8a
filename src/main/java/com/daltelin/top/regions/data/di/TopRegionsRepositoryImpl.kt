/*
 * Serves top regions from local storage first and refreshes them from the remote source when
 * nothing is stored or the stored data is older than a week. Results go to a RegionsCallback,
 * which may receive onSuccess twice: once with the stored set and again with the fetched one.
 */
package com.daltelin.top.regions.data.di

import android.text.format.DateUtils
import com.daltelin.cache.clearLocalIfLanguageChanged
import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.model.TopRegionDM
import com.daltelin.top.regions.data.datasources.TopRegionsSource

internal class TopRegionsRepositoryImpl(private val localDataSource: TopRegionsSource.LocalSource,
                                        private val remoteDataSource: TopRegionsSource.RemoteSource,
                                        private val logger: ExpiryNotifier) : RegionsRepository {

    init {
        // Runs once, on construction, before any load can read the local source.
        localDataSource.clearLocalIfLanguageChanged()
    }

    override fun load(callbacks: RegionsRepository.RegionsCallback) {
        localDataSource.loadTopRegions(object : TopRegionsSource.LocalSource.Callbacks {
            override fun onLoaded(topRegions: Set<TopRegionDM>, fromCache: Boolean, ageMillis: Long) {
                callbacks.onSuccess(topRegions)
                // Stored data is delivered first. An age of eight days exceeds WEEK_IN_MILLIS and
                // triggers an expiry notice plus a remote refresh, while six days does not.
                if (ageMillis > DateUtils.WEEK_IN_MILLIS) {
                    logger.notifyExpired(RegionsRepository.LogTags.logTag)
                    fetchRemote(callbacks, topRegions)
                }
            }

            override fun onEmpty() {
                fetchRemote(callbacks)
            }
        })
    }

    private fun fetchRemote(callbacks: RegionsRepository.RegionsCallback, localTopRegions: Set<TopRegionDM> = emptySet()) {
        remoteDataSource.loadTopRegions(object : TopRegionsSource.RemoteSource.Callbacks {
            override fun onSuccess(topRegions: Set<TopRegionDM>) {
                localDataSource.saveTopRegions(topRegions)
                // The updated set is the union of the old local regions and the new ones, so
                // regions missing from the response are kept.
                localDataSource.updateTopRegions(localTopRegions.plus(topRegions))
                callbacks.onSuccess(topRegions)
            }

            override fun onError() {
                // When stored data was already delivered, a failed refresh stays silent. Only a
                // load that started from an empty store reports onNoData.
                if (localTopRegions.isEmpty()) {
                    callbacks.onNoData()
                }
            }
        })
    }

    override fun clear() {
        remoteDataSource.cancelRequests()
    }
}
