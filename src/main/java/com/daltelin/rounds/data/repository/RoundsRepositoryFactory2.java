/*
 * Supplies RoundsRepository to Dagger. get pulls the local and remote rounds data sources and an
 * ExpiryNotifier from three providers and passes them, through the static provideRepository, to
 * RoundsRepositoryFactory.create.
 */
package com.daltelin.rounds.data.repository;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.rounds.data.datasources.RoundsDataSources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RoundsRepositoryFactory2 implements Factory<RoundsRepository> {

    private Provider<RoundsDataSources.LocalRoundsDataSource> localDataSource;
    private Provider<RoundsDataSources.RemoteRoundsDataSource> remoteDataSource;
    private Provider<ExpiryNotifier> mapper;

    @Override
    public RoundsRepository get(){
        return provideRepository(localDataSource.get(), remoteDataSource.get(), mapper.get());
    }

    public static final RoundsRepository provideRepository(RoundsDataSources.LocalRoundsDataSource localDataSource, RoundsDataSources.RemoteRoundsDataSource remoteDataSource, ExpiryNotifier mapper) {
        // The static form can be called directly with ready instances. A null from create is
        // turned into a NullPointerException with this message, so callers never receive null.
        return Preconditions.checkNotNull(RoundsRepositoryFactory.create(localDataSource, remoteDataSource, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }

}
