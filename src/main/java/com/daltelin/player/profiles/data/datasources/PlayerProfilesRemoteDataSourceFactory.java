/*
 * Supplies the remote player-profile data source to the Dagger graph. get() takes a
 * PlayerProfilesApiService and a DatasourceLogger from the providers and hands them to
 * PlayerProfileDataSourcesFactory.createRemoteDataSource. Nothing is cached here, so every get()
 * queries both providers again.
 */
package com.daltelin.player.profiles.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.player.profiles.data.datasources.remote.PlayerProfilesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfilesRemoteDataSourceFactory implements Factory<PlayerProfileDataSources.RemotePlayerProfileDataSource> {
    private Provider<PlayerProfilesApiService> apiService;
    private Provider<DatasourceLogger> executors;

    public PlayerProfilesRemoteDataSourceFactory(Provider<PlayerProfilesApiService> apiService, Provider<DatasourceLogger> executors) {
        this.apiService = apiService;
        this.executors = executors;
    }

    @Override
    public PlayerProfileDataSources.RemotePlayerProfileDataSource get() {
      return createRemoteDataSource();
    }

    public PlayerProfileDataSources.RemotePlayerProfileDataSource createRemoteDataSource() {
        return provideRemoteDataSource(this.apiService.get(), this.executors.get());
    }

    /**
     * Fails fast with a NullPointerException if the underlying factory returns null, so injected
     * consumers never receive a null remote source.
     */
    public static PlayerProfileDataSources.RemotePlayerProfileDataSource provideRemoteDataSource(PlayerProfilesApiService service, DatasourceLogger logger) {
        return Preconditions.checkNotNull(PlayerProfileDataSourcesFactory.createRemoteDataSource(service, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
