/*
 * Builds the three match data sources and returns each as its DataSources interface type, so
 * callers depend only on the contracts. Each call constructs a new instance from the arguments,
 * and every source gets the logger.
 */
package com.daltelin.matches.data.datasources

import com.daltelin.matches.data.datasources.local.LocalMatchesDataSource
import com.daltelin.matches.data.datasources.local.MatchDao
import com.daltelin.matches.data.datasources.realtime.FirebaseMatchesDataSource
import com.daltelin.matches.data.datasources.remote.MatchesApiService
import com.daltelin.matches.data.datasources.remote.RemoteMatchesDataSource
import com.daltelin.matches.data.logging.MatchesLogger

object DataSourceProvider {

    @JvmStatic
    fun createLocalSource(dao: MatchDao, logger: MatchesLogger): DataSources.LocalMatchesDataSource = LocalMatchesDataSource(dao, logger)

    @JvmStatic
    fun createRemoteSource(apiService: MatchesApiService, logger: MatchesLogger): DataSources.RemoteMatchesDataSource = RemoteMatchesDataSource(apiService, logger)

    /**
     * The realtime source is built from the logger alone, while the local and remote sources also
     * need a DAO or an API service.
     */
    @JvmStatic
    fun createRealtimeSource(logger: MatchesLogger): DataSources.RealtimeMatchesDataSource = FirebaseMatchesDataSource(logger)
}
