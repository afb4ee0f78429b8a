/*
 * Builds the Room-backed local source and the API-backed remote source, and hands both to callers
 * only as UsersDataSources interfaces. The logger passed in is shared with each source.
 */
package com.daltelin.users.data.datasources

import com.daltelin.users.data.logging.UsersLogger
import com.daltelin.users.data.datasources.local.RoomUsersDataSource
import com.daltelin.users.data.datasources.local.UserDao
import com.daltelin.users.data.datasources.remote.UserRemoteDataSource
import com.daltelin.users.data.datasources.remote.UsersApiService

internal object UsersDataSourceProvider {
    @JvmStatic
    fun provideLocalDataSource(
        dao: UserDao,
        logger: UsersLogger
    ): UsersDataSources.LocalUsersDataSource {
        // Each call returns a new instance, so callers must keep their own reference to reuse one.
        return RoomUsersDataSource(dao, logger)
    }

    @JvmStatic
    fun provideRemoteDataSource(
        apiService: UsersApiService,
        logger: UsersLogger
    ): UsersDataSources.RemoteUsersDataSource {
        return UserRemoteDataSource(apiService, logger)
    }
}
