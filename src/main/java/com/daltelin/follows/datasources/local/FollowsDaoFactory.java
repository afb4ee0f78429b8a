/*
 * Obtains the FollowsDao by reading it from the FollowsDatabase that the database provider
 * supplies.
 */
package com.daltelin.follows.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowsDaoFactory implements Factory<FollowsDao> {
    private Provider<FollowsDatabase> databaseProvider;

    public FollowsDaoFactory(Provider<FollowsDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public FollowsDao get() {
        return provideFollowsDao(databaseProvider.get());
    }

    /**
     * Delegates to FollowsDatabaseFactory.getDao. A null result throws a NullPointerException
     * instead of being returned.
     */
    public static FollowsDao provideFollowsDao(FollowsDatabase database) {
        return Preconditions.checkNotNull(FollowsDatabaseFactory.getDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
