/*
 * Builds the concrete local and remote data sources behind the CurrentUserDataSource interfaces,
 * so callers depend only on those interfaces.
 */
package com.daltelin.currentuser.datasources

import com.daltelin.currentuser.datasources.local.CurrentUserDao
import com.daltelin.currentuser.datasources.local.DaoLocalDataSource
import com.daltelin.currentuser.datasources.remote.CurrentUserApiService
import com.daltelin.currentuser.datasources.remote.CurrentUserRemoteDataSource

object CurrentUserDataSourceFactory {

    /**
     * JvmStatic lets Java code call these as plain static methods on the object.
     */
    @JvmStatic
    fun createLocalDataSource(dao: CurrentUserDao): CurrentUserDataSource.LocalDataSource
            = DaoLocalDataSource(dao)

    @JvmStatic
    fun createRemoteDataSource(currentUserApiService: CurrentUserApiService): CurrentUserDataSource.RemoteDataSource
            = CurrentUserRemoteDataSource(currentUserApiService)
}
