/*
 * Defines the season repository: fetch one or several seasons by id through success and error
 * callbacks, or ask for a remote refresh. SeasonsRepositoryImpl passes logTag to notifyExpired.
 */
package com.daltelin.seasons.data.di

import com.daltelin.model.SeasonDM
import com.daltelin.seasons.data.SeasonsResourceIds

interface SeasonsRepository {

    fun refresh()

    fun fetchSeasons(seasonIds: Set<Int>, callback: SeasonsCallback)

    fun fetchSeason(seasonId: Int, callback: SeasonCallback)

    interface SeasonsCallback {
        fun onSuccess(values: Set<SeasonDM>)
        fun onError()
    }

    interface SeasonCallback {
        fun onSuccess(value: SeasonDM)
        fun onError()
    }

    companion object {
        val logTag = SeasonsResourceIds.StringResourceIds.log_seasons
    }
}
