/*
 * Supplies a PlayerStatsApiService for injection: get() and the instance method read a Context
 * from contextProvider and pass it to the static method, which builds the service through
 * PlayerStatsApiServiceProvider.create and throws NullPointerException if that returns null.
 */
package com.daltelin.player.stats.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerStatsApiServiceFactory implements Factory {
    private Provider<Context> contextProvider;

    public PlayerStatsApiService providePlayerStatsApiService() {
        return providePlayerStatsApiService(contextProvider.get());
    }

    public static PlayerStatsApiService providePlayerStatsApiService(Context context) {
        return Preconditions.checkNotNull(PlayerStatsApiServiceProvider.create(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return providePlayerStatsApiService();
    }
}
