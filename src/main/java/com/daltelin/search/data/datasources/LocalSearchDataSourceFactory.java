/*
 * Builds the local search data source on demand. get() and createLocalDataSource() pull a
 * SearchDao and a SearchLogger from their providers on every call and pass them to the static
 * provideLocalDataSource. That method delegates to SearchDataSourceFactory.createLocalDataSource
 * and rejects a null result.
 */
package com.daltelin.search.data.datasources;

import com.daltelin.search.data.datasources.local.SearchDao;
import com.daltelin.search.data.providers.SearchLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() is typed Object, so a caller that needs the concrete LocalSearchDataSource type should
 * call createLocalDataSource() instead.
 */
public final class LocalSearchDataSourceFactory implements Factory<Object> {
    private Provider<SearchDao> searchDaoProvider;
    private Provider<SearchLogger> searchConfigProvider;

    public LocalSearchDataSourceFactory(
            Provider<SearchDao> searchDaoProvider, Provider<SearchLogger> searchConfigProvider) {
        this.searchDaoProvider = searchDaoProvider;
        this.searchConfigProvider = searchConfigProvider;
    }

    @Override
    public Object get() {
        return createLocalDataSource();
    }

    public SearchDataSources.LocalSearchDataSource createLocalDataSource() {
        return provideLocalDataSource(searchDaoProvider.get(), searchConfigProvider.get());
    }

    public static SearchDataSources.LocalSearchDataSource provideLocalDataSource(
            SearchDao searchDao, SearchLogger searchConfig) {
        // checkNotNull throws a NullPointerException carrying this message if the factory method
        // returns null, so callers never receive null from here.
        return Preconditions.checkNotNull(SearchDataSourceFactory.createLocalDataSource(searchDao, searchConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

}
