/*
 * Builds the users repository from a local data source, a remote data source and a logger. Each
 * call returns a new UsersRepositoryImpl.
 */
package com.daltelin.users.data.repository

import com.daltelin.users.data.datasources.UsersDataSources
import com.daltelin.users.data.logging.UsersLogger

internal object UsersRepositoryFactory {
    @JvmStatic
    fun create(
            localDS: UsersDataSources.LocalUsersDataSource,
            remoteDS: UsersDataSources.RemoteUsersDataSource,
            logger: UsersLogger
    ): UsersRepository {
        return UsersRepositoryImpl(localDS, remoteDS, logger)
    }
}
