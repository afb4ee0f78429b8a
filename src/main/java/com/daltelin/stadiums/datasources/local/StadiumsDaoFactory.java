/*
 * Supplies the StadiumDao: get() takes a StadiumsDatabase from the provider and passes it to
 * provideStadiumsDao, which obtains the DAO through StadiumDatabaseFactory.getDao, while create()
 * is a static shortcut for the constructor.
 */
package com.daltelin.stadiums.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StadiumsDaoFactory implements Factory<StadiumDao> {
    private final Provider<StadiumsDatabase> databaseProvider;

    public StadiumsDaoFactory(Provider<StadiumsDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public StadiumDao get() {
        return provideStadiumsDao(this.databaseProvider.get());
    }

    public static StadiumsDaoFactory create(Provider<StadiumsDatabase> databaseProvider) {
        return new StadiumsDaoFactory(databaseProvider);
    }

    public static StadiumDao provideStadiumsDao(StadiumsDatabase database) {
        // A null DAO is rejected here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(StadiumDatabaseFactory.getDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
