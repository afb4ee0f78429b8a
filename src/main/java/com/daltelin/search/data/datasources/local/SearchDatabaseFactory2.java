/*
 * Supplies the SearchDatabase for injection. get() takes a Context from its provider and hands it
 * to provideSearchDatabase, which calls SearchDatabaseFactory.buildSearchDatabase and throws if
 * that returns null. Every get() calls buildSearchDatabase again, so whether one database is
 * shared depends on that method and on how this factory is scoped.
 */
package com.daltelin.search.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchDatabaseFactory2 implements Factory<SearchDatabase> {
    private final Provider<Context> contextProvider;

    @Override
    public SearchDatabase get() {
        return createSearchDatabase();
    }

    public SearchDatabaseFactory2(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public SearchDatabase createSearchDatabase() {
        return provideSearchDatabase(contextProvider.get());
    }

    /**
     * Equivalent to the constructor; the context provider is only stored and is not called until
     * get().
     */
    public static SearchDatabaseFactory2 create(Provider<Context> contextProvider) {
        return new SearchDatabaseFactory2(contextProvider);
    }

    public static SearchDatabase provideSearchDatabase(Context context) {
        return Preconditions.checkNotNull(SearchDatabaseFactory.buildSearchDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

}
