/*
 * Provides the PlayerProfilesDatabase for injection. get() reads an Android Context from the
 * provider and passes it to PlayerProfilesDatabaseFactory.buildDatabase. This class stores no
 * database, so each get() calls buildDatabase again.
 */
package com.daltelin.player.profiles.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfilesDatabaseFactory2 implements Factory<PlayerProfilesDatabase> {
    private final Provider<Context> contextProvider;

    @Override
    public PlayerProfilesDatabase get() {
      return createDatabase();
    }

    public PlayerProfilesDatabaseFactory2(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public PlayerProfilesDatabase createDatabase() {
        return provideDatabase(this.contextProvider.get());
    }

    public static PlayerProfilesDatabaseFactory2 create(Provider<Context> contextProvider) {
        return new PlayerProfilesDatabaseFactory2(contextProvider);
    }

    /**
     * A null from buildDatabase surfaces as a NullPointerException with the message below instead
     * of being handed to consumers.
     */
    public static PlayerProfilesDatabase provideDatabase(Context context) {
        return Preconditions.checkNotNull(PlayerProfilesDatabaseFactory.buildDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
