/*
 * Declares the season storage contracts. The local source reads one season or a set by id and
 * writes single, bulk or replacement sets. The remote source fetches by id and can refresh.
 * Results arrive through success and error callback pairs. Local success callbacks also carry
 * isExpired, which SeasonsRepositoryImpl uses to decide whether to ask the remote source as well.
 */
package com.daltelin.seasons.data.datasources

import com.daltelin.model.SeasonDM
import com.daltelin.seasons.data.SeasonsResourceIds

interface SeasonsDataSource {

    interface LocalSeasonsDataSource {
        interface LocalSeasonsCallback {
            /**
             * isExpired comes with the data rather than replacing it, so stale seasons can still
             * be shown.
             */
            fun onSuccess(valueSet: Set<SeasonDM>, isExpired: Boolean)
            fun onError()
        }

        interface LocalSeasonCallback {
            fun onSuccess(value: SeasonDM, isExpired: Boolean)
            fun onError()
        }

        fun fetchSeason(seasonId: Int, callback: LocalSeasonCallback)

        fun insertSeason(season: SeasonDM)

        fun insertSeasons(seasons: Set<SeasonDM>)

        fun fetchSeasons(seasonIds: Set<Int>, callback: LocalSeasonsCallback)

        fun replaceSeasons(seasonsToSave: Set<SeasonDM>)

        companion object
    }

    interface RemoteSeasonsDataSource {

        interface RemoteSeasonsCallback {
            fun onSuccess(valueSet: Set<SeasonDM>)
            fun onError()
        }

        interface RemoteSeasonCallback {
            fun onSuccess(value: SeasonDM)
            fun onError()
        }

        fun refresh()
        fun fetchSeason(seasonId: Int, callback: RemoteSeasonCallback)
        fun fetchSeasons(seasonIds: Set<Int>, callback: RemoteSeasonsCallback)
    }

    companion object {
        /**
         * Same resource id as SeasonsRepository.logTag.
         */
        val logTag = SeasonsResourceIds.StringResourceIds.log_seasons
    }

}
