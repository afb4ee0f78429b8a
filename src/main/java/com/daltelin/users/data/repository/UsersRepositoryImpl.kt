/*
 * Serves users cache-first. getUser asks the local data source first and falls back to the remote
 * source when nothing is stored. When the stored copy is expired, it delivers that copy and also
 * fetches from remote. Every remote success is passed to the local source's saveUser before it is
 * delivered.
 */
package com.daltelin.users.data.repository

import com.daltelin.model.UserDM
import com.daltelin.users.data.datasources.UsersDataSources
import com.daltelin.users.data.logging.UsersLogger

internal class UsersRepositoryImpl(
        private val localDS: UsersDataSources.LocalUsersDataSource,
        private val remoteDS: UsersDataSources.RemoteUsersDataSource,
        private val logger: UsersLogger
) : UsersRepository {
    /**
     * Only calls cancel on the remote source; nothing is fetched or reloaded here.
     */
    override fun refreshUsers() {
        remoteDS.cancel()
    }

    override fun getUser(id: Int, callbacks: UsersRepository.Callback) {
        localDS.loadUser(id,
                object : UsersDataSources.LocalUsersDataSource.LoadCallback {
                    override fun onLoaded(user: UserDM, expired: Boolean) {
                        // The expired user is still delivered immediately. The remote fetch passes
                        // handleErrors false, so a remote failure stays silent, but a remote
                        // success calls onUserLoaded a second time with the fresh user.
                        if (expired) {
                            //Trigger fetching of this data as it's expired
                            logger.logClearUsers()
                            fetchUsersFromRemote(id, callbacks, false)
                        }
                        callbacks.onUserLoaded(user)
                    }

                    // With no cached user, handleErrors keeps its default of true, so a remote
                    // failure reaches callbacks.onError.
                    override fun onNotFound() = fetchUsersFromRemote(id, callbacks)
                })
    }

    private fun fetchUsersFromRemote(id: Int, callback: UsersRepository.Callback, handleErrors: Boolean = true) {
        remoteDS.fetchUser(id,
                object : UsersDataSources.RemoteUsersDataSource.FetchCallback {
                    override fun onFetched(user: UserDM) {
                        // Each fetched user goes to localDS.saveUser before the caller receives
                        // it.
                        localDS.saveUser(user)
                        callback.onUserLoaded(user)
                    }

                    override fun onFailure() {
                        if (handleErrors) {
                            callback.onError()
                        }
                    }
                })
    }
}
