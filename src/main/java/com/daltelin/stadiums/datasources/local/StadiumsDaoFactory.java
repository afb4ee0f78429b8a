package com.daltelin.stadiums.datasources.local;

import b.b.g_2;

/**
 * Supplies the StadiumDao from a StadiumsDatabase provider. create and the constructor give the
 * same result.
 */
public final class StadiumsDaoFactory implements b.b.c_2 {
    private final javax.a.a_2<StadiumsDatabase> databaseProvider;

    @Override
    public Object b() {
        return get();
    }

    public StadiumsDaoFactory(javax.a.a_2<StadiumsDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public StadiumDao get() {
        return provideStadiumsDao(this.databaseProvider.b());
    }

    public static StadiumsDaoFactory create(javax.a.a_2<StadiumsDatabase> databaseProvider) {
        return new StadiumsDaoFactory(databaseProvider);
    }

    /**
     * The provider is read on every get call and the DAO comes from StadiumDatabaseFactory.getDao.
     * This class caches nothing.
     */
    public static StadiumDao provideStadiumsDao(StadiumsDatabase database) {
        return g_2.a(StadiumDatabaseFactory.getDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
