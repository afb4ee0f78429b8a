/*
 * Provides a MatchEventsDataSource.LocalDataSource. The constructor stores a DAO provider and a
 * logger provider, and each get() call asks both for instances, in that order, and passes them to
 * DataSourceFactory.createLocalDataSource. Nothing is cached here, so every call runs the
 * providers and the factory again.
 */
package com.daltelin.matchevents.data.datasources;

import dagger.internal.Preconditions;

import com.daltelin.matchevents.data.datasources.local.MatchEventsDao;
import com.daltelin.matchevents.data.repository.MatchEventLogger;

public final class LocalMatchEventsDataSourceFactory implements dagger.internal.Factory {
  private javax.inject.Provider<MatchEventsDao> matchEventsDaoProvider;

  private javax.inject.Provider<MatchEventLogger> repositoryProvider;

  /**
   * The providers are only stored here and are first called when get() runs.
   */
  public LocalMatchEventsDataSourceFactory(javax.inject.Provider<MatchEventsDao> matchEventsDaoProvider,
      javax.inject.Provider<MatchEventLogger> repositoryProvider) {
    this.matchEventsDaoProvider = matchEventsDaoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public MatchEventsDataSource.LocalDataSource provideLocalDataSource() {
    return createLocalDataSource(matchEventsDaoProvider.get(), repositoryProvider.get());
  }

  public static MatchEventsDataSource.LocalDataSource createLocalDataSource(MatchEventsDao matchEventsDao,
      MatchEventLogger repository) {
    // checkNotNull turns a null data source into a NullPointerException with this message rather
    // than returning null.
    return Preconditions.checkNotNull(DataSourceFactory.createLocalDataSource(matchEventsDao, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideLocalDataSource();
  }
}
