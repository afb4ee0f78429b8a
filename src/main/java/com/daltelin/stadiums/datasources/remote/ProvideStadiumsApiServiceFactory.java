/*
 * Supplies a StadiumsApiService for Dagger: get() takes a Context from the injected provider and
 * passes it to provideStadiumsApiService, which builds the service through
 * StadiumsApiServiceFactory.create.
 */
package com.daltelin.stadiums.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideStadiumsApiServiceFactory implements Factory<StadiumsApiService> {

    private Provider<Context> contextProvider;

    public ProvideStadiumsApiServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StadiumsApiService get() {
        return provideStadiumsApiService(contextProvider.get());
    }

    public static StadiumsApiService provideStadiumsApiService(Context context) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if create
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(StadiumsApiServiceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
