package com.daltelin.contributions.data.repository;

import b.b.g_2;

import com.daltelin.contributions.data.datasources.ContributionsDataSourceContract;

public final class ContributionsRepositoryFactory2 implements b.b.c_2 {
    private javax.a.a_2<ContributionsDataSourceContract.ContributionsRemoteSource> dataSourceProvider;

    @Override
    public Object b() {
        return provide();
    }

    /**
     * Reads dataSourceProvider on every call and hands the result straight to the static method;
     * nothing is cached in this class.
     */
    public ContributionsRepository provide(){
        return provideContributionsRepository(dataSourceProvider.b());
    }

    /**
     * The static form is for callers that already hold a data source.
     */
    public static ContributionsRepository provideContributionsRepository(ContributionsDataSourceContract.ContributionsRemoteSource dataSource){
        return g_2.a(ContributionsRepositoryFactory.create(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
