package com.daltelin.player.profiles.data.datasources.local;

import android.content.Context;

/**
 * Provides PlayerProfilesDatabase. Each createDatabase call asks the Context provider again, then
 * calls PlayerProfilesDatabaseFactory.buildDatabase.
 */
public final class PlayerProfilesDatabaseFactory2 implements b.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return createDatabase();
    }

    public PlayerProfilesDatabaseFactory2(javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public PlayerProfilesDatabase createDatabase() {
        return provideDatabase(this.contextProvider.b());
    }

    public static PlayerProfilesDatabaseFactory2 create(javax.a.a_2<Context> contextProvider) {
        return new PlayerProfilesDatabaseFactory2(contextProvider);
    }

    public static PlayerProfilesDatabase provideDatabase(Context context) {
        // This is static for callers that already hold a Context. The result passes through g_2.a
        // with a message saying null may not be returned.
        return b.b.g_2.a(PlayerProfilesDatabaseFactory.buildDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
