package com.daltelin.teams.data.datasources.remote;

import android.content.Context;

import b.b.c_2;
import b.b.g_2;
import javax.a.a_2;

/**
 * b() calls createService() on every request and keeps no instance, so each call repeats the
 * TeamsApiServiceProvider call.
 */
public final class TeamsApiServiceFactory implements c_2<TeamsApiService> {

    private a_2<Context> contextProvider;

    @Override
    public TeamsApiService b() {
        return createService();
    }


    public TeamsApiService createService() {
        return provideTeamsApiService(contextProvider.b());
    }

    /**
     * Static, so code that already holds a Context can get a TeamsApiService without a factory
     * instance.
     */
    public static TeamsApiService provideTeamsApiService(Context context) {
        return g_2.a(
                TeamsApiServiceProvider.createService(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
