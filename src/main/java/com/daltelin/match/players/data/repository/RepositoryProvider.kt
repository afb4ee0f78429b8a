/*
 * Builds the match players repository from a local and a remote data source and returns only the
 * MatchPlayersRepository interface.
 */
package com.daltelin.match.players.data.repository

import com.daltelin.match.players.data.datasources.MatchPlayersDataSources

object RepositoryProvider {

    @JvmStatic
    fun createRepository(localDS: MatchPlayersDataSources.LocalMatchPlayersDataSource,
                         remoteDS: MatchPlayersDataSources.RemoteMatchPlayersDataSource): MatchPlayersRepository {
        return MatchPlayersRepositoryImpl(localDS, remoteDS)
    }

}
