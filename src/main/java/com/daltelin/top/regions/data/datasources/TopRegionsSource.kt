package com.daltelin.top.regions.data.datasources

import com.daltelin.cache.LocalStore
import com.daltelin.model.TopRegionDM
import com.daltelin.top.regions.data.AppResources

interface TopRegionsSource {

    companion object {
        /**
         * Shared tag that both implementations pass to every logger call.
         */
        val logTag = AppResources.StringResources.log_top_regions
    }

    interface LocalSource : LocalStore {

        companion object

        fun loadTopRegions(callbacks: Callbacks)
        fun saveTopRegions(topRegions: Set<TopRegionDM>)
        fun updateTopRegions(topRegions: Set<TopRegionDM>)

        interface Callbacks {
            fun onEmpty()
            // The local source fills both flags from the stored rows' timestamps, using a
            // seven-day expiry limit.
            fun onLoaded(
                topRegions: Set<TopRegionDM>,
                atLeastOneExpired: Boolean,
                oldestItemAgeInMillis: Long
            )
        }
    }

    interface RemoteSource {

        companion object

        fun cancelRequests()
        fun loadTopRegions(callbacks: Callbacks)

        interface Callbacks {
            fun onSuccess(topRegions: Set<TopRegionDM>)
            fun onError()
        }
    }
}
