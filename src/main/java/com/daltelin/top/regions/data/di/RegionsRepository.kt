/*
 * Declares how top regions are loaded: load reports through RegionsCallback, clear ends pending
 * work, and LogTags supplies the logging tag.
 */
package com.daltelin.top.regions.data.di

import com.daltelin.model.TopRegionDM
import com.daltelin.top.regions.data.AppResources

interface RegionsRepository {

    companion object LogTags {
        val logTag = AppResources.StringResources.log_top_regions
    }

    fun load(callbacks: RegionsCallback)
    fun clear()

    interface RegionsCallback {
        fun onSuccess(topRegions: Set<TopRegionDM>)
        fun onNoData()
    }
}
