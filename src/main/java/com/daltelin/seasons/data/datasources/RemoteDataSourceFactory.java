/*
 * Supplies the remote seasons data source to Dagger: get() takes a SeasonsApiService and a
 * DatasourceLogger from the two providers and passes them to
 * SeasonsDataSourceFactory.createRemoteDataSource. The result is checked for null before it is
 * handed back.
 */
package com.daltelin.seasons.data.datasources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.seasons.data.datasources.remote.SeasonsApiService;

public final class RemoteDataSourceFactory implements Factory<SeasonsDataSource.RemoteSeasonsDataSource> {
  private Provider<SeasonsApiService> serviceProvider;

  private Provider<DatasourceLogger> executorProvider;

  public RemoteDataSourceFactory(
      Provider<SeasonsApiService> serviceProvider, Provider<DatasourceLogger> executorProvider) {
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SeasonsDataSource.RemoteSeasonsDataSource get() {
    return createRemoteDataSource();
  }

  public SeasonsDataSource.RemoteSeasonsDataSource createRemoteDataSource() {
    // No instance is kept between calls; each call asks both providers again and builds through
    // the static method below.
    return provideRemoteDataSource(serviceProvider.get(), executorProvider.get());
  }

  public static SeasonsDataSource.RemoteSeasonsDataSource provideRemoteDataSource(
      SeasonsApiService service, DatasourceLogger executor) {
    // A null from the creation method throws NullPointerException carrying the message below
    // rather than being injected.
    return Preconditions.checkNotNull(
        SeasonsDataSourceFactory.createRemoteDataSource(service, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
