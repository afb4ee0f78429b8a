/*
 * Supplies the remote matches data source from a MatchesApiService and a MatchesLogger. get()
 * delegates to the instance provideRemoteDataSource. That method reads both providers, the API
 * service first, and passes the values to the static overload. The overload calls
 * DataSourceProvider.createRemoteSource and refuses a null result.
 */
package com.daltelin.matches.data.datasources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.matches.data.datasources.remote.MatchesApiService;
import com.daltelin.matches.data.logging.MatchesLogger;

public final class RemoteDataSourceFactory
        implements Factory {
    /**
     * Consulted on every get(). This class holds no service instance, so any reuse of one comes
     * from the provider.
     */
    private Provider<MatchesApiService> apiServiceProvider;
    private Provider<MatchesLogger> storeProvider;

    public RemoteDataSourceFactory(Provider<MatchesApiService> apiServiceProvider,
                                   Provider<MatchesLogger> storeProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public DataSources.RemoteMatchesDataSource get() {
        return provideRemoteDataSource();
    }

    public DataSources.RemoteMatchesDataSource provideRemoteDataSource() {
        return provideRemoteDataSource(this.apiServiceProvider.get(), this.storeProvider.get());
    }

    /**
     * Can be called without a factory instance when both arguments are already at hand. It throws
     * NullPointerException if createRemoteSource returns null.
     */
    public static DataSources.RemoteMatchesDataSource provideRemoteDataSource(MatchesApiService apiService,
                                                                               MatchesLogger store) {
        return Preconditions.checkNotNull(
               DataSourceProvider.createRemoteSource(apiService, store),
               "Cannot return null from a non-@Nullable @Provides method");
    }
}
