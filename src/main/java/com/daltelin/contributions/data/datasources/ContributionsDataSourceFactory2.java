/*
 * Builds the contributions remote source for dependency injection: each provide call fetches the
 * API service and then the logger from their providers and passes both to
 * ContributionsDataSourceFactory.create, whose result is checked for null before it is returned.
 */
package com.daltelin.contributions.data.datasources;

import dagger.internal.Preconditions;

import com.daltelin.contributions.data.datasources.remote.ContributionsApiService;
import com.daltelin.datasource.logging.DatasourceLogger;

public final class ContributionsDataSourceFactory2 implements dagger.internal.Factory {
    private javax.inject.Provider<ContributionsApiService> apiServiceProvider;

    private javax.inject.Provider<DatasourceLogger> loggerProvider;

    public ContributionsDataSourceFactory2(javax.inject.Provider<ContributionsApiService> apiServiceProvider, javax.inject.Provider<DatasourceLogger> loggerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Returns the untyped Object that the Factory interface asks for, doing the same work as
        // provide.
        return provide();
    }

    public ContributionsDataSourceContract.ContributionsRemoteSource provide(){
        return provideDataSource(apiServiceProvider.get(), loggerProvider.get());
    }

    public static ContributionsDataSourceContract.ContributionsRemoteSource provideDataSource(ContributionsApiService apiService, DatasourceLogger logger){
        // A null from create raises NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(ContributionsDataSourceFactory.create(apiService, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
