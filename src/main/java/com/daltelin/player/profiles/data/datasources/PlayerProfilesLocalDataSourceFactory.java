/*
 * Supplies the local player-profile data source to the Dagger graph. get() pulls a
 * PlayerProfileDao and a DatasourceLogger from the injected providers and passes them to
 * PlayerProfileDataSourcesFactory.createLocalDataSource. This class keeps no instance, so each
 * get() asks both providers again.
 */
package com.daltelin.player.profiles.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.player.profiles.data.datasources.local.PlayerProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfilesLocalDataSourceFactory implements Factory<PlayerProfileDataSources.LocalPlayerProfileDataSource> {
    private Provider<PlayerProfileDao> dao;
    private Provider<DatasourceLogger> executors;

    public PlayerProfilesLocalDataSourceFactory(Provider<PlayerProfileDao> dao, Provider<DatasourceLogger> executors) {
        this.dao = dao;
        this.executors = executors;
    }

    @Override
    public PlayerProfileDataSources.LocalPlayerProfileDataSource get() {
      return createLocalDataSource();
    }

    public PlayerProfileDataSources.LocalPlayerProfileDataSource createLocalDataSource() {
        return createLocalDataSource(this.dao.get(), this.executors.get());
    }

    /**
     * Static entry point for callers that already hold a DAO and a logger. A null from
     * PlayerProfileDataSourcesFactory is not returned; it becomes a NullPointerException carrying
     * the message below.
     */
    public static PlayerProfileDataSources.LocalPlayerProfileDataSource createLocalDataSource(PlayerProfileDao playerProfileDao, DatasourceLogger logger) {
        return Preconditions.checkNotNull(PlayerProfileDataSourcesFactory.createLocalDataSource(playerProfileDao, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
