/*
 * Supplies the local competitions data source. get pulls a CompetitionsDao and a DatasourceLogger
 * from its two providers and hands them to the static provideLocalDataSource. That method
 * delegates to CompetitionsDataSourceFactory.createLocalDataSource and refuses a null result, and
 * it can also be called on its own when both arguments are already at hand.
 */
package com.daltelin.competitions.data.datasources;

import com.daltelin.competitions.data.datasources.local.CompetitionsDao;
import com.daltelin.datasource.logging.DatasourceLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory class for {@link CompetitionsDataSourceFactory#createLocalDataSource(CompetitionsDao, DatasourceLogger)}.
 */
public final class LocalDataSourceFactory implements Factory<CompetitionsDataSources.CompetitionsLocalDataSource> {
    /**
     * Both providers are read only inside get, so every get call asks them afresh; whether that
     * yields a new DAO and logger depends on how those providers are scoped.
     */
    private Provider<CompetitionsDao> daoProvider;
    private Provider<DatasourceLogger> dependencyProvider;

    public LocalDataSourceFactory(Provider<CompetitionsDao> daoProvider,
                                                    Provider<DatasourceLogger> dependencyProvider) {
        this.daoProvider = daoProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Proxies {@link CompetitionsDataSourceFactory#createLocalDataSource(CompetitionsDao, DatasourceLogger)} in order to implement Dagger's
     * {@link Factory#get()}.
     */
    @Override
    public CompetitionsDataSources.CompetitionsLocalDataSource get() {
        return provideLocalDataSource(daoProvider.get(), dependencyProvider.get());
    }

    /**
     * Proxies {@link CompetitionsDataSourceFactory#createLocalDataSource(CompetitionsDao, DatasourceLogger)} and rejects a null result.
     */
    public static CompetitionsDataSources.CompetitionsLocalDataSource provideLocalDataSource(
            CompetitionsDao dao, DatasourceLogger dependency) {
        // checkNotNull throws a NullPointerException carrying this message when the creator
        // returns null, so this path never hands out null.
        return Preconditions.checkNotNull(CompetitionsDataSourceFactory.createLocalDataSource(dao, dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
