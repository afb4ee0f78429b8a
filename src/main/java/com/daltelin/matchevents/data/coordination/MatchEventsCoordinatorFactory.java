package com.daltelin.matchevents.data.coordination;

import b.b.g_2;

import com.daltelin.matchevents.data.datasources.MatchEventsDataSource;
import com.daltelin.matchevents.data.repository.MatchEventLogger;

public final class MatchEventsCoordinatorFactory implements b.b.c_2 {
  private javax.a.a_2<MatchEventsDataSource.RemoteDataSource> remoteDataSourceProvider;

  private javax.a.a_2<MatchEventsDataSource.LocalDataSource> localDataSourceProvider;

  private javax.a.a_2<MatchEventLogger> repositoryProvider;

  public MatchEventsRepository provideMatchEventsCoordinator() {
    // Nothing is cached here. Each call reads all three providers again before building.
    return createMatchEventsCoordinator(remoteDataSourceProvider.b(), localDataSourceProvider.b(), repositoryProvider.b());
  }

  /**
   * This builds a MatchEventsRepository through MatchEventsRepositoryFactory, despite the
   * Coordinator name. The parameter called repository holds the MatchEventLogger.
   */
  public static MatchEventsRepository createMatchEventsCoordinator(MatchEventsDataSource.RemoteDataSource remoteDataSource, MatchEventsDataSource.LocalDataSource localDataSource, MatchEventLogger repository) {
    return g_2.a(MatchEventsRepositoryFactory.create(remoteDataSource, localDataSource, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideMatchEventsCoordinator();
  }
}
