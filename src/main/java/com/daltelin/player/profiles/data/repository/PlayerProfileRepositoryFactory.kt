/*
 * Builds the repository from a local and a remote data source; the logger is an ExpiryNotifier
 * that the repository tells when cached profiles have expired.
 */
package com.daltelin.player.profiles.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.LocalPlayerProfileDataSource
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.RemotePlayerProfileDataSource

object PlayerProfileRepositoryFactory {

    @JvmStatic
    fun create(
        localDS: LocalPlayerProfileDataSource,
        remoteDS: RemotePlayerProfileDataSource,
        logger: ExpiryNotifier
    ): PlayerProfileRepository {
        return PlayerProfileRepositoryImpl(localDS, remoteDS, logger)
    }
}
