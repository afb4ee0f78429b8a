package com.daltelin.top.regions.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.top.regions.data.datasources.remote.TopRegionsApiService;

/**
 * Builds a RemoteSource from the api service and the DatasourceLogger held in appExecutors. Each
 * get() builds afresh; nothing is cached here.
 */
public final class RemoteDataSourceFactory implements b.b.c_2 {
  private javax.a.a_2<TopRegionsApiService> remoteApiService;

  private javax.a.a_2<DatasourceLogger> appExecutors;

  @Override
  public Object b() {
    return get();
  }

  public TopRegionsSource.RemoteSource get() {
    return provideRemoteDataSource(remoteApiService.b(), appExecutors.b());
  }

  /**
   * Needs no instance when both dependencies are already at hand.
   */
  public static TopRegionsSource.RemoteSource provideRemoteDataSource(
      TopRegionsApiService remoteApiService, DatasourceLogger appExecutors) {
    return g_2.a(
        TopRegionsSourceFactory.remoteSource(remoteApiService, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
