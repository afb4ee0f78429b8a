/*
 * Produces a HomeFeedDao by taking a HomeFeedDatabase from its provider and asking
 * HomeFeedDatabaseProvider.getDao for that database's dao.
 */
package com.daltelin.home.feed.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFeedDaoFactory implements Factory {

    private final Provider<HomeFeedDatabase> databaseProvider;

    public HomeFeedDaoFactory(Provider<HomeFeedDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        return getHomeFeedDao();
    }

    public HomeFeedDao getHomeFeedDao() {
        return provideHomeFeedDao(databaseProvider.get());
    }

    /**
     * Static shortcut to the constructor, building the factory from just the database provider.
     */
    public static HomeFeedDaoFactory create(Provider<HomeFeedDatabase> databaseProvider) {
        return new HomeFeedDaoFactory(databaseProvider);
    }

    public static HomeFeedDao provideHomeFeedDao(HomeFeedDatabase database) {
        // A null dao fails fast with NullPointerException carrying this message.
        return Preconditions.checkNotNull(HomeFeedDatabaseProvider.getDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
