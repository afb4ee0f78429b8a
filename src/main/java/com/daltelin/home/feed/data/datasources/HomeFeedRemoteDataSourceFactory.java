/*
 * Supplies the home feed's remote data source. Each get call pulls a HomeFeedApiService and a
 * DatasourceLogger from the providers and passes them to
 * HomeFeedDataSourceFactory.createRemoteDataSource.
 */
package com.daltelin.home.feed.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.home.feed.data.datasources.remote.HomeFeedApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFeedRemoteDataSourceFactory implements Factory {

    private Provider<HomeFeedApiService> apiServiceProvider;
    private Provider<DatasourceLogger> settingsStoreProvider;

    public HomeFeedRemoteDataSourceFactory(Provider<HomeFeedApiService> apiServiceProvider, Provider<DatasourceLogger> settingsStoreProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public Object get() {
        // get returns a plain Object because the Factory interface is implemented without a type
        // argument; typed callers can use getRemoteDataSource directly.
        return getRemoteDataSource();
    }

    public HomeFeedDataSources.RemoteDataSource getRemoteDataSource() {
        // Both providers are queried again on each call; this factory keeps no instance of its
        // own.
        return proxyCreateRemoteDataSource(apiServiceProvider.get(), settingsStoreProvider.get());
    }

    public static HomeFeedDataSources.RemoteDataSource proxyCreateRemoteDataSource(HomeFeedApiService localDao, DatasourceLogger datasourceLogger) {
        // The parameter named localDao carries the API service. A null result from
        // createRemoteDataSource raises NullPointerException with this message.
        return Preconditions.checkNotNull(HomeFeedDataSourceFactory.createRemoteDataSource(localDao, datasourceLogger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
