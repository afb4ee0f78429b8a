package com.daltelin.player.profiles.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.player.profiles.data.datasources.local.PlayerProfileDao;

/**
 * Supplies the local player profile data source from a PlayerProfileDao provider and a
 * DatasourceLogger provider.
 */
public final class PlayerProfilesLocalDataSourceFactory implements b.b.c_2 {
    private javax.a.a_2<PlayerProfileDao> dao;
    private javax.a.a_2<DatasourceLogger> executors;

    @Override
    public Object b() {
        return createLocalDataSource();
    }

    public PlayerProfileDataSources.LocalPlayerProfileDataSource createLocalDataSource() {
        return createLocalDataSource(this.dao.b(), this.executors.b());
    }

    public static PlayerProfileDataSources.LocalPlayerProfileDataSource createLocalDataSource(PlayerProfileDao playerProfileDao, DatasourceLogger logger) {
        // The built source passes through g_2.a along with a message saying null may not be
        // returned.
        return g_2.a(PlayerProfileDataSourcesFactory.createLocalDataSource(playerProfileDao, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
