package com.daltelin.rounds.data.datasources.remote;

import android.content.Context;

import b.b.g_2;

/**
 * Factory that builds a RoundsApiService from the injected Context each time b() is called.
 */
public final class RoundsApiServiceFactory implements b.b.c_2 {
    private javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return createRoundsApiService();
    }

    public RoundsApiService createRoundsApiService() {
        // Nothing is cached in this class, so every call goes back through the static provider.
        return provideRoundsApiService(contextProvider.b());
    }

    public static RoundsApiService provideRoundsApiService(Context context) {
        return g_2.a(RoundsApiProvider.createRoundsApiService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
