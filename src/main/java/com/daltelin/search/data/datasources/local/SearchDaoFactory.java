/*
 * Supplies the SearchDao for injection: get() reads the SearchDatabase from its provider and
 * passes it to provideSearchDao, which asks SearchDatabaseFactory for the DAO and throws if that
 * returns null.
 */
package com.daltelin.search.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchDaoFactory implements Factory<SearchDao> {
    private final Provider<SearchDatabase> databaseProvider;

    @Override
    public SearchDao get() {
        return createSearchDao();
    }

    public SearchDaoFactory(Provider<SearchDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public SearchDao createSearchDao() {
        return provideSearchDao(databaseProvider.get());
    }

    /**
     * Equivalent to the constructor; the provider is only stored, so no database is requested
     * until get() runs.
     */
    public static SearchDaoFactory create(Provider<SearchDatabase> databaseProvider) {
        return new SearchDaoFactory(databaseProvider);
    }

    public static SearchDao provideSearchDao(SearchDatabase database) {
        return Preconditions.checkNotNull(SearchDatabaseFactory.provideSearchDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }

}
