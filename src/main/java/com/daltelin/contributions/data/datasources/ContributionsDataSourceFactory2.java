package com.daltelin.contributions.data.datasources;

import b.b.g_2;

import com.daltelin.contributions.data.datasources.remote.ContributionsApiService;
import com.daltelin.datasource.logging.DatasourceLogger;

public final class ContributionsDataSourceFactory2 implements b.b.c_2 {
    private javax.a.a_2<ContributionsApiService> apiServiceProvider;

    private javax.a.a_2<DatasourceLogger> loggerProvider;

    @Override
    public Object b() {
        return provide();
    }

    /**
     * Both providers are read on every call, the API service first and then the logger, matching
     * the argument order of provideDataSource.
     */
    public ContributionsDataSourceContract.ContributionsRemoteSource provide(){
        return provideDataSource(apiServiceProvider.b(), loggerProvider.b());
    }

    /**
     * The static form is for callers that already hold both dependencies.
     */
    public static ContributionsDataSourceContract.ContributionsRemoteSource provideDataSource(ContributionsApiService apiService, DatasourceLogger logger){
        return g_2.a(ContributionsDataSourceFactory.create(apiService, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
