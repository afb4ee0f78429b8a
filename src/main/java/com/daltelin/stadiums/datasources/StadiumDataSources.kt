/*
 * Declares the contracts for loading a stadium by id from a remote source and from a local cache.
 * Both report results through callback interfaces instead of return values, and the local cache
 * can also save a stadium and inherits the members of LocalStore.
 */
package com.daltelin.stadiums.datasources

import com.daltelin.cache.LocalStore
import com.daltelin.model.StadiumDM

interface StadiumDataSources {

    interface RemoteDataSource {

        fun loadStadium(id: Int, callbacks: RemoteLoadCallback)

        fun cancel()

        interface RemoteLoadCallback {
            fun onSuccess(stadium: StadiumDM)
            fun onFailure()
        }
    }

    interface LocalDataSource : LocalStore {

        /**
         * An empty companion object lets extension functions be declared on LocalDataSource
         * itself.
         */
        companion object

        fun loadStadium(id: Int, callbacks: LocalLoadCallback)

        fun saveStadium(stadium: StadiumDM)

        interface LocalLoadCallback {
            fun onLoaded(stadium: StadiumDM, isExpired: Boolean)
            fun onMiss()
        }
    }
}
