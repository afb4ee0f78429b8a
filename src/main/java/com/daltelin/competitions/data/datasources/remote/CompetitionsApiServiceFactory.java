/*
 * Supplies a CompetitionsApiService to the dependency graph: get and provide take a Context from
 * the injected provider and pass it to the static method, which builds the service and rejects a
 * null result.
 */
package com.daltelin.competitions.data.datasources.remote;

import android.content.Context;

import dagger.internal.Preconditions;

public final class CompetitionsApiServiceFactory implements dagger.internal.Factory {
    private javax.inject.Provider<Context> contextProvider;

    public CompetitionsApiServiceFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public CompetitionsApiService provide(){
        return provideCompetitionsApiService(contextProvider.get());
    }

    public static CompetitionsApiService provideCompetitionsApiService(Context context){
        // checkNotNull throws a NullPointerException with this message if createService returns
        // null, so no caller ever receives null.
        return Preconditions.checkNotNull(CompetitionsServiceFactory.createService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
