/*
 * Builds the repository by passing the remote source, local source and logger straight to
 * MatchEventsRepositoryImpl, and returns it only as MatchEventsRepository. @JvmStatic lets Java
 * call create without going through INSTANCE.
 */
package com.daltelin.matchevents.data.coordination

import com.daltelin.matchevents.data.datasources.MatchEventsDataSource.LocalDataSource
import com.daltelin.matchevents.data.datasources.MatchEventsDataSource.RemoteDataSource
import com.daltelin.matchevents.data.repository.MatchEventLogger

object MatchEventsRepositoryFactory {
    @JvmStatic
    fun create(
        remoteDS: RemoteDataSource,
        localDS: LocalDataSource,
        logger: MatchEventLogger
    ): MatchEventsRepository {
        return MatchEventsRepositoryImpl(remoteDS, localDS, logger)
    }
}
