/*
 * Declares the contracts for local and remote user sources, which report results through callbacks
 * rather than return values. The local side adds an expiry flag and a not-found path, and the
 * remote side a failure path and cancellation.
 */
package com.daltelin.users.data.datasources

import com.daltelin.model.UserDM

/**
 * An interface for specifying the component functions of each data source.
 */
interface UsersDataSources {
    interface LocalUsersDataSource {
        interface LoadCallback {
            /**
             * expired tells the caller that the cached copy is too old.
             */
            fun onLoaded(users: UserDM, expired: Boolean)
            fun onNotFound()
        }

        fun loadUser(id: Int, callbacks: LoadCallback)
        fun saveUser(users: UserDM)

        companion object
    }

    interface RemoteUsersDataSource {
        interface FetchCallback {
            fun onFetched(users: UserDM)
            fun onFailure()
        }

        fun fetchUser(id: Int, callback: FetchCallback)
        fun cancel()
    }
}
