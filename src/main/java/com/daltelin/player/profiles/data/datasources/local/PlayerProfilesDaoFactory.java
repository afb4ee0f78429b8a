package com.daltelin.player.profiles.data.datasources.local;

/**
 * Provides PlayerProfileDao. Each createDao call fetches a database from the provider and hands it
 * to PlayerProfilesDatabaseFactory.providePlayerProfileDao.
 */
public final class PlayerProfilesDaoFactory implements b.b.c_2 {
    private final javax.a.a_2<PlayerProfilesDatabase> databaseProvider;

    @Override
    public Object b() {
        return createDao();
    }

    public PlayerProfilesDaoFactory(javax.a.a_2<PlayerProfilesDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public PlayerProfileDao createDao() {
        return provideDao(this.databaseProvider.b());
    }

    public static PlayerProfilesDaoFactory create(javax.a.a_2<PlayerProfilesDatabase> databaseProvider) {
        return new PlayerProfilesDaoFactory(databaseProvider);
    }

    public static PlayerProfileDao provideDao(PlayerProfilesDatabase database) {
        // The DAO passes through g_2.a with a message saying null may not be returned.
        return b.b.g_2.a(PlayerProfilesDatabaseFactory.providePlayerProfileDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
