package com.daltelin.follows.datasources.local;

import b.b.g_2;

public final class FollowsDaoFactory implements b.b.c_2 {
    private javax.a.a_2<FollowsDatabase> databaseProvider;

    @Override
    public Object b() {
        return get();
    }

    public FollowsDao get() {
        return provideFollowsDao(databaseProvider.b());
    }

    /**
     * Static, so a DAO can be taken from any database instance. The message passed along forbids a
     * null result.
     */
    public static FollowsDao provideFollowsDao(FollowsDatabase database) {
        return g_2.a(FollowsDatabaseFactory.getDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
