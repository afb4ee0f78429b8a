package com.daltelin.seasons.data.datasources

import com.daltelin.model.Season
import com.daltelin.seasons.data.SeasonsResourceIds

interface SeasonsDataSource {

    interface LocalSeasonsDataSource {
        /**
         * isExpired lets the repository deliver cached data and still decide to refetch.
         */
        interface LocalSeasonsCallback {
            fun onSuccess(valueSet: Set<Season>, isExpired: Boolean)
            fun onError()
        }

        interface LocalSeasonCallback {
            fun onSuccess(value: Season, isExpired: Boolean)
            fun onError()
        }

        fun fetchSeason(seasonId: Int, callback: LocalSeasonCallback)

        fun insertSeason(season: Season)

        fun insertSeasons(seasons: Set<Season>)

        fun fetchSeasons(seasonIds: Set<Int>, callback: LocalSeasonsCallback)

        /**
         * Unlike insertSeasons, this takes the full set to store.
         */
        fun replaceSeasons(seasonsToSave: Set<Season>)

        /**
         * An empty companion object lets extension functions be declared on LocalSeasonsDataSource
         * itself.
         */
        companion object
    }

    interface RemoteSeasonsDataSource {

        interface RemoteSeasonsCallback {
            fun onSuccess(valueSet: Set<Season>)
            fun onError()
        }

        interface RemoteSeasonCallback {
            fun onSuccess(value: Season)
            fun onError()
        }

        fun refresh()
        fun fetchSeason(seasonId: Int, callback: RemoteSeasonCallback)
        fun fetchSeasons(seasonIds: Set<Int>, callback: RemoteSeasonsCallback)
    }

    companion object {
        val logTag = SeasonsResourceIds.StringResourceIds.log_seasons
    }

}
