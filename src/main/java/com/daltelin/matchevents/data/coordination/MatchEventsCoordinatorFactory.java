/*
 * Builds the match events repository from three parts. get() pulls a remote data source, a local
 * data source and a MatchEventLogger from their providers, in that order, and hands them to
 * MatchEventsRepositoryFactory.create. Nothing is cached here, so each get() call asks the
 * providers and the factory again, and a null result fails with a NullPointerException instead of
 * reaching the caller.
 */
package com.daltelin.matchevents.data.coordination;

import dagger.internal.Preconditions;

import com.daltelin.matchevents.data.datasources.MatchEventsDataSource;
import com.daltelin.matchevents.data.repository.MatchEventLogger;

public final class MatchEventsCoordinatorFactory implements dagger.internal.Factory {
  private javax.inject.Provider<MatchEventsDataSource.RemoteDataSource> remoteDataSourceProvider;

  private javax.inject.Provider<MatchEventsDataSource.LocalDataSource> localDataSourceProvider;

  private javax.inject.Provider<MatchEventLogger> repositoryProvider;

  public MatchEventsRepository provideMatchEventsCoordinator() {
    return createMatchEventsCoordinator(remoteDataSourceProvider.get(), localDataSourceProvider.get(), repositoryProvider.get());
  }

  /**
   * The static form builds the repository from objects already in hand, without going through
   * providers.
   */
  public static MatchEventsRepository createMatchEventsCoordinator(MatchEventsDataSource.RemoteDataSource remoteDataSource, MatchEventsDataSource.LocalDataSource localDataSource, MatchEventLogger repository) {
    return Preconditions.checkNotNull(MatchEventsRepositoryFactory.create(remoteDataSource, localDataSource, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideMatchEventsCoordinator();
  }
}
