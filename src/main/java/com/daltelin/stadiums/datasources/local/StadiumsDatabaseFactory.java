package com.daltelin.stadiums.datasources.local;

import android.content.Context;

import b.b.g_2;

/**
 * Supplies the StadiumsDatabase for a Context. This class holds no instance, so every get call
 * goes through StadiumDatabaseFactory.buildDatabase again.
 */
public final class StadiumsDatabaseFactory implements b.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return get();
    }

    public StadiumsDatabaseFactory(javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public StadiumsDatabase get() {
        return provideStadiumsDatabase(this.contextProvider.b());
    }

    public static StadiumsDatabaseFactory create(javax.a.a_2<Context> contextProvider) {
        return new StadiumsDatabaseFactory(contextProvider);
    }

    public static StadiumsDatabase provideStadiumsDatabase(Context context) {
        return g_2.a(StadiumDatabaseFactory.buildDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
