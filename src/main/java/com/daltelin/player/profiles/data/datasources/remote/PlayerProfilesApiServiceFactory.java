/*
 * Supplies a PlayerProfilesApiService to Dagger: get() calls the no-argument method, which reads a
 * Context from contextProvider and hands it to the static overload, where
 * PlayerProfilesServiceFactory.create builds the service.
 */
package com.daltelin.player.profiles.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfilesApiServiceFactory implements Factory
{
    private Provider<Context> contextProvider;

    @Override
    public Object get()
    {
        return providePlayerProfilesApiService();
    }

    public PlayerProfilesApiService providePlayerProfilesApiService()
    {
        return providePlayerProfilesApiService(contextProvider.get());
    }

    public static PlayerProfilesApiService providePlayerProfilesApiService(Context context)
    {
        // Preconditions.checkNotNull throws a NullPointerException with this message if create
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(PlayerProfilesServiceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
