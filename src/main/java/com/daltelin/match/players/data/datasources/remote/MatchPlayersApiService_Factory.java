/*
 * Supplies the match players API service to dependency injection: get() takes a Context from
 * contextProvider, passes it to MatchPlayersServiceFactory.createApiService and throws a
 * NullPointerException with the given message if the result is null.
 */
package com.daltelin.match.players.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchPlayersApiService_Factory implements Factory {
    private Provider<Context> contextProvider;

    public MatchPlayersApiService provideService() {
        return provideMatchPlayersApiService(this.contextProvider.get());
    }

    public static MatchPlayersApiService provideMatchPlayersApiService(Context context) {
        return Preconditions.checkNotNull(MatchPlayersServiceFactory.createApiService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideService();
    }
}
