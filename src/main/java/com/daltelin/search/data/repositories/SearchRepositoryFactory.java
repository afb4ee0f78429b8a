/*
 * Supplies the SearchRepository. get() and createSearchRepository() fetch the remote and local
 * search data sources from their providers and pass them to provideSearchRepository. That method
 * builds the repository through SearchRepositoryProvider.createSearchRepository and throws if the
 * result is null.
 */
package com.daltelin.search.data.repositories;

import com.daltelin.search.data.datasources.SearchDataSources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<Object> {
    private Provider<SearchDataSources.RemoteSearchDataSource> remoteDataSourceProvider;
    private Provider<SearchDataSources.LocalSearchDataSource> localDataSourceProvider;

    @Override
    public Object get() {
        return createSearchRepository();
    }

    public SearchRepository createSearchRepository() {
        // The remote source is requested before the local one, and both are passed on in that same
        // order.
        return provideSearchRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }

    public static SearchRepository provideSearchRepository(
            SearchDataSources.RemoteSearchDataSource remoteDataSource, SearchDataSources.LocalSearchDataSource localDataSource) {
        // Wrapping the result in checkNotNull turns a null repository into an immediate
        // NullPointerException with this message rather than a later failure.
        return Preconditions.checkNotNull(SearchRepositoryProvider.createSearchRepository(remoteDataSource, localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

}
