/*
 * Supplies the local rounds data source to Dagger. On every call, get pulls a fresh value from
 * each of its two providers and passes both to the static provideLocalDataSource. That method
 * delegates construction to RoundsDataSourceFactory.createLocalDataSource.
 */
package com.daltelin.rounds.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.rounds.data.datasources.local.RoundsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LocalDataSourceFactory implements Factory<RoundsDataSources.LocalRoundsDataSource> {

    /**
     * Both providers are queried again on every get, so any reuse of the dao or logger depends on
     * how those providers are scoped.
     */
    private Provider<RoundsDao> roundsDaoProvider;
    private Provider<DatasourceLogger> mapperProvider;

    public LocalDataSourceFactory(Provider<RoundsDao> roundsDaoProvider, Provider<DatasourceLogger> mapperProvider) {
        this.roundsDaoProvider = roundsDaoProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public RoundsDataSources.LocalRoundsDataSource get(){
        return provideLocalDataSource(roundsDaoProvider.get(), mapperProvider.get());
    }

    public static final RoundsDataSources.LocalRoundsDataSource provideLocalDataSource(RoundsDao dao, DatasourceLogger logger) {
        // A null result from createLocalDataSource is turned into a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(RoundsDataSourceFactory.createLocalDataSource(dao, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

}
