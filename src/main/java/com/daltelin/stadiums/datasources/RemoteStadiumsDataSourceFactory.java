package com.daltelin.stadiums.datasources;

import b.b.g_2;

import com.daltelin.stadiums.datasources.remote.StadiumsApiService;
import com.daltelin.stadiums.logging.StadiumLogger;

/**
 * Supplies the remote stadium data source, built from a StadiumsApiService and a StadiumLogger.
 */
public final class RemoteStadiumsDataSourceFactory implements b.b.c_2 {
    private javax.a.a_2<StadiumsApiService> apiServiceProvider;
    private javax.a.a_2<StadiumLogger> repositoryProvider;

    @Override
    public Object b() {
        return get();
    }

    public StadiumDataSources.RemoteDataSource get() {
        return provideRemoteStadiumsDataSource(
                this.apiServiceProvider.b(),
                this.repositoryProvider.b()
        );
    }

    /**
     * Both providers are read on each get call. The values reach
     * StadiumDataSourceFactory.createRemote only through this static method.
     */
    public static StadiumDataSources.RemoteDataSource provideRemoteStadiumsDataSource(
            StadiumsApiService apiService,
            StadiumLogger repository) {
        return g_2.a(StadiumDataSourceFactory.createRemote(apiService, repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
