/*
 * Supplies the local stadium data source for injection: get() takes a StadiumDao and a
 * StadiumLogger from the two providers passed to the constructor and hands them to the static
 * provider method, which builds the source through StadiumDataSourceFactory.createLocal.
 */
package com.daltelin.stadiums.datasources;

import com.daltelin.stadiums.datasources.local.StadiumDao;
import com.daltelin.stadiums.logging.StadiumLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalStadiumsDataSourceFactory implements Factory<StadiumDataSources.LocalDataSource> {
    private Provider<StadiumDao> daoProvider;
    private Provider<StadiumLogger> repositoryProvider;

    public LocalStadiumsDataSourceFactory(
            Provider<StadiumDao> daoProvider,
            Provider<StadiumLogger> repositoryProvider) {
        this.daoProvider = daoProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public StadiumDataSources.LocalDataSource get() {
        return provideLocalStadiumsDataSource(
                this.daoProvider.get(),
                this.repositoryProvider.get()
        );
    }

    public static StadiumDataSources.LocalDataSource provideLocalStadiumsDataSource(
            StadiumDao dao,
            StadiumLogger repository) {
        // checkNotNull throws a NullPointerException with the given message when createLocal
        // returns null, so callers never receive a null source.
        return Preconditions.checkNotNull(StadiumDataSourceFactory.createLocal(dao, repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
