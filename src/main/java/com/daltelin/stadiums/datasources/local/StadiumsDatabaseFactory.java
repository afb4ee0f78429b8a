/*
 * Supplies the StadiumsDatabase: get() takes a Context from the provider and passes it to
 * provideStadiumsDatabase, which builds the database through StadiumDatabaseFactory.buildDatabase,
 * while create() wraps the constructor.
 */
package com.daltelin.stadiums.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StadiumsDatabaseFactory implements Factory<StadiumsDatabase> {
    private final Provider<Context> contextProvider;

    public StadiumsDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public StadiumsDatabase get() {
        return provideStadiumsDatabase(this.contextProvider.get());
    }

    public static StadiumsDatabaseFactory create(Provider<Context> contextProvider) {
        return new StadiumsDatabaseFactory(contextProvider);
    }

    public static StadiumsDatabase provideStadiumsDatabase(Context context) {
        // A null database from buildDatabase ends in a NullPointerException with this message
        // rather than a null return.
        return Preconditions.checkNotNull(StadiumDatabaseFactory.buildDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
