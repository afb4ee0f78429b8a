/*
 * Creates the internal MatchRepositoryImpl and returns it as a MatchesRepository, so code outside
 * the module depends only on the interface; @JvmStatic lets Java call create directly.
 */
package com.daltelin.matches.data.repository

import com.daltelin.matches.data.datasources.DataSources

object MatchRepositoryFactory {

    @JvmStatic
    fun create(
            localDS: DataSources.LocalMatchesDataSource,
            remoteDS: DataSources.RemoteMatchesDataSource,
            realTimeDS: DataSources.RealtimeMatchesDataSource
    ): MatchesRepository {
        return MatchRepositoryImpl(
                localDS,
                remoteDS,
                realTimeDS
        )
    }

}
