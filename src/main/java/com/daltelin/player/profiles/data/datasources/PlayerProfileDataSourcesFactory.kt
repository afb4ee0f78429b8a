/*
 * Builds the concrete local and remote profile data sources behind their interfaces, so callers
 * depend only on the contracts in PlayerProfileDataSources; each logger goes straight to the
 * constructor.
 */
package com.daltelin.player.profiles.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.LocalPlayerProfileDataSource
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.RemotePlayerProfileDataSource
import com.daltelin.player.profiles.data.datasources.local.PlayerProfileDao
import com.daltelin.player.profiles.data.datasources.local.PlayerProfilesLocalDataSource
import com.daltelin.player.profiles.data.datasources.remote.PlayerProfilesApiService
import com.daltelin.player.profiles.data.datasources.remote.PlayerProfilesRemoteDataSource

object PlayerProfileDataSourcesFactory {

    @JvmStatic
    fun createLocalDataSource(
        dao: PlayerProfileDao,
        logger: DatasourceLogger
    ): LocalPlayerProfileDataSource = PlayerProfilesLocalDataSource(dao, logger)

    @JvmStatic
    fun createRemoteDataSource(
        apiService: PlayerProfilesApiService,
        logger: DatasourceLogger
    ): RemotePlayerProfileDataSource = PlayerProfilesRemoteDataSource(apiService, logger)
}
