/*
 * Defines the contract callers use to read sub-regions through success or failure callbacks; with
 * the implementation here, onSuccess can fire twice for one request, first with cached data and
 * then with fresh data. logSubRegions is the id passed to notifyExpired when a refetch starts.
 */
package com.daltelin.subregions.data.di

import com.daltelin.model.SubRegionDM
import com.daltelin.subregions.data.ResourceIds

interface SubRegionRepository {

    fun refresh()
    fun getSubRegion(id: Int, callbacks: SingleSubRegionCallback)
    fun getSubRegions(id: Int, callbacks: SubRegionsCallback)
    fun getAllSubRegions(callbacks: SubRegionsCallback)
    fun getSubRegionsByIds(ids: Set<Int>, callbacks: SubRegionsCallback)

    interface SubRegionsCallback {
        fun onSuccess(subRegions: Set<SubRegionDM>)
        fun onFailure()
    }

    interface SingleSubRegionCallback {
        fun onSuccess(subRegion: SubRegionDM)
        fun onFailure()
    }

    companion object {
        val logSubRegions = ResourceIds.StringIds.log_sub_regions
    }
}
