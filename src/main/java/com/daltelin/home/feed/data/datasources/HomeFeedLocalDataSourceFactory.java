/*
 * Supplies the home feed's local data source to a Dagger graph. Each get call pulls a HomeFeedDao
 * and a DatasourceLogger from the two providers and hands them to
 * HomeFeedDataSourceFactory.createLocalDataSource.
 */
package com.daltelin.home.feed.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.home.feed.data.datasources.local.HomeFeedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFeedLocalDataSourceFactory implements Factory {

    private Provider<HomeFeedDao> localDaoProvider;
    private Provider<DatasourceLogger> settingsStoreProvider;

    public HomeFeedLocalDataSourceFactory(Provider<HomeFeedDao> localDaoProvider,
                                          Provider<DatasourceLogger> settingsStoreProvider) {
        this.localDaoProvider = localDaoProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public Object get() {
        return getLocalDataSource();
    }

    public HomeFeedDataSources.LocalDataSource getLocalDataSource() {
        // Both providers are read on every call and nothing is cached here, so whether the dao and
        // logger are shared depends on how those providers are scoped.
        return proxyCreateLocalDataSource(localDaoProvider.get(), settingsStoreProvider.get());
    }

    public static HomeFeedDataSources.LocalDataSource proxyCreateLocalDataSource(HomeFeedDao localDao, DatasourceLogger datasourceLogger) {
        // A null result from createLocalDataSource throws NullPointerException with this message
        // instead of being injected.
        return Preconditions.checkNotNull(HomeFeedDataSourceFactory.createLocalDataSource(localDao, datasourceLogger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
