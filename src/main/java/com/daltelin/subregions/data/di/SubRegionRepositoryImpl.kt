/*
 * Serves sub-region reads cache-first. Each public read asks the local data source, delivers any
 * hit at once, and may then fetch from remote to refresh it, while a local miss goes straight to
 * remote. A successful remote result is saved locally and then delivered, so a caller can receive
 * onSuccess twice for one request. A failure is forwarded only when nothing was delivered from the
 * cache.
 */
package com.daltelin.subregions.data.di

import com.daltelin.cache.clearLocalIfLanguageChanged
import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.model.SubRegionDM
import com.daltelin.subregions.data.datasources.SubRegionDataSource.LocalSubRegionDataSource
import com.daltelin.subregions.data.datasources.SubRegionDataSource.LocalSubRegionDataSource.LocalSingleCallback
import com.daltelin.subregions.data.datasources.SubRegionDataSource.LocalSubRegionDataSource.LocalSubRegionsCallback
import com.daltelin.subregions.data.datasources.SubRegionDataSource.RemoteSubRegionDataSource
import com.daltelin.subregions.data.datasources.SubRegionDataSource.RemoteSubRegionDataSource.RemoteSingleCallback
import com.daltelin.subregions.data.datasources.SubRegionDataSource.RemoteSubRegionDataSource.RemoteSubRegionsCallback

internal class SubRegionRepositoryImpl(
        private val localDataSource: LocalSubRegionDataSource,
        private val remoteDataSource: RemoteSubRegionDataSource,
        private val logger: ExpiryNotifier)
    : SubRegionRepository {

    /**
     * Runs during construction, before any read can reach the local store.
     */
    init {
        localDataSource.clearLocalIfLanguageChanged()
    }

    override fun refresh() {
        remoteDataSource.refresh()
    }

    override fun getSubRegion(id: Int, callbacks: SubRegionRepository.SingleSubRegionCallback) {
        localDataSource.getSubRegion(id, object : LocalSingleCallback {
            override fun onSuccess(subRegion: SubRegionDM, shouldCache: Boolean) {
                callbacks.onSuccess(subRegion)
                // Only a hit flagged shouldCache triggers a refresh, and the false passed on keeps
                // a remote failure silent because the caller already has the cached value.
                if (shouldCache) {
                    logger.notifyExpired(SubRegionRepository.logSubRegions)
                    fetchSubRegion(id, callbacks, false)
                }
            }

            override fun onEmpty() {
                fetchSubRegion(id, callbacks)
            }
        })
    }

    /**
     * The shouldCache parameter only decides whether onFailure is forwarded, since success always
     * saves and delivers. Example: the onEmpty path uses the default true, so a network failure
     * reaches the caller, while the refresh path passes false and swallows it.
     */
    private fun fetchSubRegion(id: Int, callbacks: SubRegionRepository.SingleSubRegionCallback, shouldCache: Boolean = true) {
        remoteDataSource.getSubRegion(id, object : RemoteSingleCallback {
            override fun onSuccess(subRegion: SubRegionDM) {
                localDataSource.saveSubRegion(subRegion)
                callbacks.onSuccess(subRegion)
            }

            override fun onFailure() {
                if (shouldCache) {
                    callbacks.onFailure()
                }
            }
        })
    }

    override fun getSubRegionsByIds(ids: Set<Int>, callbacks: SubRegionRepository.SubRegionsCallback) {
        localDataSource.getSubRegionsByIds(ids, object : LocalSubRegionsCallback {
            override fun onSuccess(subRegions: Set<SubRegionDM>, shouldCache: Boolean) {
                callbacks.onSuccess(subRegions)
                // Passes the cached set along so the remote callback can merge it into the stored
                // data and knows not to report a failure.
                if (shouldCache) {
                    logger.notifyExpired(SubRegionRepository.logSubRegions)
                    fetchSubRegionsByIds(ids, callbacks, subRegions)
                }
            }

            override fun onEmpty() {
                fetchSubRegionsByIds(ids, callbacks)
            }
        })
    }

    private fun fetchSubRegionsByIds(ids: Set<Int>, callbacks: SubRegionRepository.SubRegionsCallback, cachedSubRegions: Set<SubRegionDM> = emptySet()) {
        remoteDataSource.getSubRegionsByIds(ids, object : RemoteSubRegionsCallback {
            override fun onSuccess(subRegions: Set<SubRegionDM>) {
                localDataSource.saveSubRegions(subRegions)
                // Example: with cached {A,B} and fetched {B2,C}, the set stored is their union by
                // equals, so a cached element and a fetched element that are not equal both stay.
                // The caller still receives only {B2,C}.
                localDataSource.replaceSubRegions(cachedSubRegions + subRegions)
                callbacks.onSuccess(subRegions)
            }

            override fun onFailure() {
                // An empty cachedSubRegions means nothing was delivered yet; a local hit with an
                // empty set counts the same way, so that caller can get onSuccess and then
                // onFailure.
                if (cachedSubRegions.isEmpty()) {
                    callbacks.onFailure()
                }
            }
        })
    }

    override fun getAllSubRegions(callbacks: SubRegionRepository.SubRegionsCallback) {
        localDataSource.getAllSubRegions(object : LocalSubRegionsCallback {
            // Unlike the single and by-ids reads, this one ignores shouldCache, so every local hit
            // is followed by an expiry notice and a remote refetch.
            override fun onSuccess(subRegions: Set<SubRegionDM>, shouldCache: Boolean) {
                callbacks.onSuccess(subRegions)
                logger.notifyExpired(SubRegionRepository.logSubRegions)
                fetchAllSubRegions(callbacks, subRegions)
            }

            override fun onEmpty() {
                fetchAllSubRegions(callbacks)
            }
        })
    }

    private fun fetchAllSubRegions(callbacks: SubRegionRepository.SubRegionsCallback, cachedSubRegions: Set<SubRegionDM> = emptySet()) {
        remoteDataSource.getAllSubRegions(object : RemoteSubRegionsCallback {
            override fun onSuccess(subRegions: Set<SubRegionDM>) {
                localDataSource.saveSubRegions(subRegions)
                localDataSource.replaceSubRegions(cachedSubRegions + subRegions)
                callbacks.onSuccess(subRegions)
            }

            override fun onFailure() {
                if (cachedSubRegions.isEmpty()) {
                    callbacks.onFailure()
                }
            }
        })
    }

    override fun getSubRegions(id: Int, callbacks: SubRegionRepository.SubRegionsCallback) {
        localDataSource.getSubRegions(id, object : LocalSubRegionsCallback {
            // As in getAllSubRegions, every local hit triggers a refetch whatever shouldCache
            // says.
            override fun onSuccess(subRegions: Set<SubRegionDM>, shouldCache: Boolean) {
                callbacks.onSuccess(subRegions)
                logger.notifyExpired(SubRegionRepository.logSubRegions)
                fetchSubRegions(id, callbacks, subRegions)
            }

            override fun onEmpty() {
                fetchSubRegions(id, callbacks)
            }
        })
    }

    private fun fetchSubRegions(id: Int, callbacks: SubRegionRepository.SubRegionsCallback, cachedSubRegions: Set<SubRegionDM> = emptySet()) {
        remoteDataSource.getSubRegions(id, object : RemoteSubRegionsCallback {
            override fun onSuccess(subRegions: Set<SubRegionDM>) {
                localDataSource.saveSubRegions(subRegions)
                localDataSource.replaceSubRegions(cachedSubRegions + subRegions)
                callbacks.onSuccess(subRegions)
            }

            override fun onFailure() {
                if (cachedSubRegions.isEmpty()) {
                    callbacks.onFailure()
                }
            }
        })
    }
}
