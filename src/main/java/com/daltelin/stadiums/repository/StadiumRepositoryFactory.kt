/*
 * Builds the stadium repository from the local and remote datasources plus a logger, hiding the
 * internal implementation; @JvmStatic exposes create to Java as a static method.
 */
package com.daltelin.stadiums.repository

import com.daltelin.stadiums.datasources.StadiumDataSources
import com.daltelin.stadiums.logging.StadiumLogger

object StadiumRepositoryFactory {
    @JvmStatic
    fun create(
            localDS: StadiumDataSources.LocalDataSource,
            remoteDS: StadiumDataSources.RemoteDataSource,
            logger: StadiumLogger
    ): StadiumRepository {
        return StadiumRepositoryImpl(localDS, remoteDS, logger)
    }
}
