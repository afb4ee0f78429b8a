/*
 * Supplies the remote regions source. The constructor stores the API-service and logger providers,
 * and each get() call pulls values from them and hands those values to
 * TopRegionsSourceFactory.remoteSource through the static provide method.
 */
package com.daltelin.top.regions.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.top.regions.data.datasources.remote.TopRegionsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<TopRegionsSource.RemoteSource> {
  private Provider<TopRegionsApiService> remoteApiService;

  private Provider<DatasourceLogger> appExecutors;

  public RemoteDataSourceFactory(
      Provider<TopRegionsApiService> remoteApiService, Provider<DatasourceLogger> appExecutors) {
    this.remoteApiService = remoteApiService;
    this.appExecutors = appExecutors;
  }

  public TopRegionsSource.RemoteSource get() {
    return provideRemoteDataSource(remoteApiService.get(), appExecutors.get());
  }

  /**
   * Static, so a caller that already holds both dependencies can build the source without a
   * factory instance. A null result from remoteSource is turned into a NullPointerException.
   */
  public static TopRegionsSource.RemoteSource provideRemoteDataSource(
      TopRegionsApiService remoteApiService, DatasourceLogger appExecutors) {
    return Preconditions.checkNotNull(
        TopRegionsSourceFactory.remoteSource(remoteApiService, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
