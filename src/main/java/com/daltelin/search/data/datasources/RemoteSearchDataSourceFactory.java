/*
 * Builds the remote search data source on demand. get() and createRemoteDataSource() pull a
 * SearchApiService and a SearchLogger from their providers on every call and pass them to the
 * static provideRemoteDataSource. That method delegates to
 * SearchDataSourceFactory.createRemoteDataSource and rejects a null result.
 */
package com.daltelin.search.data.datasources;

import com.daltelin.search.data.datasources.remote.SearchApiService;
import com.daltelin.search.data.providers.SearchLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchDataSourceFactory implements Factory<Object> {
    private Provider<SearchApiService> searchApiServiceProvider;
    private Provider<SearchLogger> searchConfigProvider;

    public RemoteSearchDataSourceFactory(
            Provider<SearchApiService> searchApiServiceProvider, Provider<SearchLogger> searchConfigProvider) {
        this.searchApiServiceProvider = searchApiServiceProvider;
        this.searchConfigProvider = searchConfigProvider;
    }

    @Override
    public Object get() {
        return createRemoteDataSource();
    }

    public SearchDataSources.RemoteSearchDataSource createRemoteDataSource() {
        // Both providers are asked again on each call, so whether the service and logger are
        // shared between data sources depends on how those providers are scoped.
        return provideRemoteDataSource(searchApiServiceProvider.get(), searchConfigProvider.get());
    }

    public static SearchDataSources.RemoteSearchDataSource provideRemoteDataSource(
            SearchApiService apiService, SearchLogger searchConfig) {
        // A null result from the factory method becomes a NullPointerException with this message
        // rather than a null handed to callers.
        return Preconditions.checkNotNull(SearchDataSourceFactory.createRemoteDataSource(apiService, searchConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

}
