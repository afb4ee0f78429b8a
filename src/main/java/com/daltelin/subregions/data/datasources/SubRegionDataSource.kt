/*
 * Declares the contracts for a local store and a remote source of sub-regions, each answering
 * through its own pair of callbacks. Local callbacks report a hit carrying a shouldCache flag, or
 * onEmpty, while remote callbacks report success or onFailure. The repository reads local first
 * and, depending on those outcomes, falls back to remote or refreshes from it.
 */
package com.daltelin.subregions.data.datasources

import com.daltelin.cache.LocalStore
import com.daltelin.model.SubRegionDM
import com.daltelin.subregions.data.ResourceIds

interface SubRegionDataSource {

    interface LocalSubRegionDataSource : LocalStore {
        fun getSubRegion(id: Int, callbacks: LocalSingleCallback)
        fun getSubRegions(id: Int, callbacks: LocalSubRegionsCallback)
        fun saveSubRegion(topRegion: SubRegionDM)
        fun getAllSubRegions(callbacks: LocalSubRegionsCallback)
        fun saveSubRegions(subRegions: Set<SubRegionDM>)
        fun getSubRegionsByIds(ids: Set<Int>, callbacks: LocalSubRegionsCallback)
        /**
         * The repository calls this with the union of the previously cached set and the freshly
         * fetched set, right after saveSubRegions has stored the fetched one.
         */
        fun replaceSubRegions(subRegions: Set<SubRegionDM>)

        interface LocalSingleCallback {
            // When shouldCache is true, the repository delivers this value and then also refetches
            // it from remote.
            fun onSuccess(subRegion: SubRegionDM, shouldCache: Boolean)
            fun onEmpty()
        }

        interface LocalSubRegionsCallback {
            /**
             * Of the three set reads, the repository checks shouldCache only for
             * getSubRegionsByIds; the other two always refetch after a hit.
             */
            fun onSuccess(subRegions: Set<SubRegionDM>, shouldCache: Boolean)
            fun onEmpty()
        }

        companion object
    }

    interface RemoteSubRegionDataSource {
        fun refresh()
        fun getSubRegion(id: Int, callbacks: RemoteSingleCallback)
        fun getSubRegions(id: Int, callbacks: RemoteSubRegionsCallback)
        fun getAllSubRegions(callbacks: RemoteSubRegionsCallback)
        fun getSubRegionsByIds(ids: Set<Int>, callbacks: RemoteSubRegionsCallback)

        interface RemoteSingleCallback {
            fun onSuccess(subRegion: SubRegionDM)
            fun onFailure()
        }

        interface RemoteSubRegionsCallback {
            fun onSuccess(subRegions: Set<SubRegionDM>)
            fun onFailure()
        }
    }

    companion object {
        val logSubRegions = ResourceIds.StringIds.log_sub_regions
    }
}
