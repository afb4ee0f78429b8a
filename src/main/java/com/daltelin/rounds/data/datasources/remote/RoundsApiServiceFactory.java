/*
 * Supplies a RoundsApiService on request. get delegates to createRoundsApiService, which takes a
 * Context from contextProvider and passes it to the static provideRoundsApiService.
 */
package com.daltelin.rounds.data.datasources.remote;

import android.content.Context;

import dagger.internal.Preconditions;

public final class RoundsApiServiceFactory implements dagger.internal.Factory {
    private javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createRoundsApiService();
    }

    public RoundsApiService createRoundsApiService() {
        return provideRoundsApiService(contextProvider.get());
    }

    public static RoundsApiService provideRoundsApiService(Context context) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if
        // RoundsApiProvider returns null.
        return Preconditions.checkNotNull(RoundsApiProvider.createRoundsApiService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
