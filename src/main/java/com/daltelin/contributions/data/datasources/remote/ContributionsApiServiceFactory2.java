/*
 * Supplies a ContributionsApiService by taking a Context from contextProvider and passing it to
 * ContributionsApiServiceFactory.create, rejecting a null result.
 */
package com.daltelin.contributions.data.datasources.remote;

import android.content.Context;

public final class ContributionsApiServiceFactory2 implements dagger.internal.Factory {
    /**
     * Queried once for each provide call.
     */
    private javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ContributionsApiService provide(){
        return provideContributionsApiService(contextProvider.get());
    }

    public static ContributionsApiService provideContributionsApiService(Context context){
        // Throws NullPointerException with this message when create returns null.
        return dagger.internal.Preconditions.checkNotNull(ContributionsApiServiceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
