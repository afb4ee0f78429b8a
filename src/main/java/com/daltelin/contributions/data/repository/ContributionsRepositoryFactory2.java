/*
 * Supplies a ContributionsRepository for dependency injection: each provide call pulls the remote
 * source from its provider and passes it to ContributionsRepositoryFactory.create, and get
 * delegates to provide. The static method can be called directly when a source is already at hand.
 */
package com.daltelin.contributions.data.repository;

import dagger.internal.Preconditions;

import com.daltelin.contributions.data.datasources.ContributionsDataSourceContract;

public final class ContributionsRepositoryFactory2 implements dagger.internal.Factory {
    private javax.inject.Provider<ContributionsDataSourceContract.ContributionsRemoteSource> dataSourceProvider;

    public ContributionsRepositoryFactory2(javax.inject.Provider<ContributionsDataSourceContract.ContributionsRemoteSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public ContributionsRepository provide(){
        return provideContributionsRepository(dataSourceProvider.get());
    }

    public static ContributionsRepository provideContributionsRepository(ContributionsDataSourceContract.ContributionsRemoteSource dataSource){
        // A null repository raises NullPointerException with this message.
        return Preconditions.checkNotNull(ContributionsRepositoryFactory.create(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
