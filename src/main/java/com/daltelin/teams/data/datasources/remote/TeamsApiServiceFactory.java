/*
 * Supplies TeamsApiService to Dagger: each get() takes a Context from contextProvider and passes
 * it to provideTeamsApiService, which builds the service through TeamsApiServiceProvider and
 * refuses null.
 */
package com.daltelin.teams.data.datasources.remote;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamsApiServiceFactory implements Factory<TeamsApiService> {

    private Provider<Context> contextProvider;

    @Override
    public TeamsApiService get() {
        return createService();
    }

    public TeamsApiService createService() {
        return provideTeamsApiService(contextProvider.get());
    }

    public static TeamsApiService provideTeamsApiService(Context context) {
        // checkNotNull throws NullPointerException with this message rather than returning null.
        return Preconditions.checkNotNull(
                TeamsApiServiceProvider.createService(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
