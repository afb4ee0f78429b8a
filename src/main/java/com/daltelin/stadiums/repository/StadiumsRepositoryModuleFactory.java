package com.daltelin.stadiums.repository;

import b.b.g_2;

import com.daltelin.stadiums.datasources.StadiumDataSources;
import com.daltelin.stadiums.logging.StadiumLogger;

/**
 * Supplies a StadiumRepository built from the local data source, the remote data source and a
 * StadiumLogger. The three providers are read again on every get call.
 */
public final class StadiumsRepositoryModuleFactory implements b.b.c_2 {
    private javax.a.a_2<StadiumDataSources.LocalDataSource> localDataSourceProvider;
    private javax.a.a_2<StadiumDataSources.RemoteDataSource> remoteDataSourceProvider;
    private javax.a.a_2<StadiumLogger> repositoryProvider;

    @Override
    public Object b() {
        return get();
    }

    public StadiumRepository get() {
        return provideStadiumsRepositoryImpl(
                this.localDataSourceProvider.b(),
                this.remoteDataSourceProvider.b(),
                this.repositoryProvider.b()
        );
    }

    public static StadiumRepository provideStadiumsRepositoryImpl(
            StadiumDataSources.LocalDataSource localDataSource,
            StadiumDataSources.RemoteDataSource remoteDataSource,
            StadiumLogger repository) {
        // The static method can be called without a factory instance. It passes the local source
        // first, the remote source second and the logger last.
        return g_2.a(StadiumRepositoryFactory.create(localDataSource, remoteDataSource, repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
