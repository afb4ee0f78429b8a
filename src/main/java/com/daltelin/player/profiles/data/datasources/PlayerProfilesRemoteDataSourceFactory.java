package com.daltelin.player.profiles.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.player.profiles.data.datasources.remote.PlayerProfilesApiService;

/**
 * Supplies the remote player profile data source from a PlayerProfilesApiService provider and a
 * DatasourceLogger provider.
 */
public final class PlayerProfilesRemoteDataSourceFactory implements b.b.c_2 {
    private javax.a.a_2<PlayerProfilesApiService> apiService;
    private javax.a.a_2<DatasourceLogger> executors;

    @Override
    public Object b() {
        return createRemoteDataSource();
    }

    public PlayerProfileDataSources.RemotePlayerProfileDataSource createRemoteDataSource() {
        return provideRemoteDataSource(this.apiService.b(), this.executors.b());
    }

    public static PlayerProfileDataSources.RemotePlayerProfileDataSource provideRemoteDataSource(PlayerProfilesApiService service, DatasourceLogger logger) {
        // This is static for callers that already hold both values. The result passes through
        // g_2.a with a message saying null may not be returned.
        return g_2.a(PlayerProfileDataSourcesFactory.createRemoteDataSource(service, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
