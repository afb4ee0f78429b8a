/*
 * Provides the PlayerProfileDao for injection. It takes a PlayerProfilesDatabase from the provider
 * and asks PlayerProfilesDatabaseFactory.providePlayerProfileDao for its DAO; create() is a static
 * shortcut for the constructor.
 */
package com.daltelin.player.profiles.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfilesDaoFactory implements Factory<PlayerProfileDao> {
    private final Provider<PlayerProfilesDatabase> databaseProvider;

    @Override
    public PlayerProfileDao get() {
      return createDao();
    }

    public PlayerProfilesDaoFactory(Provider<PlayerProfilesDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public PlayerProfileDao createDao() {
        return provideDao(this.databaseProvider.get());
    }

    public static PlayerProfilesDaoFactory create(Provider<PlayerProfilesDatabase> databaseProvider) {
        return new PlayerProfilesDaoFactory(databaseProvider);
    }

    /**
     * A null from providePlayerProfileDao becomes a NullPointerException here rather than a null
     * DAO reaching callers.
     */
    public static PlayerProfileDao provideDao(PlayerProfilesDatabase database) {
        return Preconditions.checkNotNull(PlayerProfilesDatabaseFactory.providePlayerProfileDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
