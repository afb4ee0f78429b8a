/*
 * Provides a MatchEventsDataSource.RemoteDataSource. The constructor stores an API service
 * provider and a logger provider, and each get() call asks both for instances, in that order, and
 * passes them to DataSourceFactory.createRemoteDataSource. Nothing is cached here, so every call
 * runs the providers and the factory again.
 */
package com.daltelin.matchevents.data.datasources;

import dagger.internal.Preconditions;

import com.daltelin.matchevents.data.datasources.remote.MatchEventsApiService;
import com.daltelin.matchevents.data.repository.MatchEventLogger;

public final class RemoteMatchEventsDataSourceFactory implements dagger.internal.Factory {
  private javax.inject.Provider<MatchEventsApiService> apiServiceProvider;

  private javax.inject.Provider<MatchEventLogger> repositoryProvider;

  /**
   * The providers are only stored here and are first called when get() runs.
   */
  public RemoteMatchEventsDataSourceFactory(javax.inject.Provider<MatchEventsApiService> apiServiceProvider,
      javax.inject.Provider<MatchEventLogger> repositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public MatchEventsDataSource.RemoteDataSource provideRemoteDataSource() {
    return createRemoteDataSource(apiServiceProvider.get(), repositoryProvider.get());
  }

  public static MatchEventsDataSource.RemoteDataSource createRemoteDataSource(MatchEventsApiService api,
      MatchEventLogger repository) {
    // checkNotNull turns a null data source into a NullPointerException with this message rather
    // than returning null.
    return Preconditions.checkNotNull(DataSourceFactory.createRemoteDataSource(api, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideRemoteDataSource();
  }
}
