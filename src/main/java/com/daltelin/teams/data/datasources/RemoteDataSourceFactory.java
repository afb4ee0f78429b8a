/*
 * Supplies the remote teams data source to dependency injection. get() reads an api service and a
 * logger from the two provider fields and passes them to the static method. That method builds the
 * source through TeamsDataSourceFactory and throws if it returns null.
 */
package com.daltelin.teams.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.teams.data.datasources.remote.TeamsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<TeamsDataSource.TeamsRemoteDataSource> {
  private Provider<TeamsApiService> apiServiceProvider;

  private Provider<DatasourceLogger> appExecutorsProvider;

  @Override
  public TeamsDataSource.TeamsRemoteDataSource get() {
    return provideRemoteDataSource();
  }

  public TeamsDataSource.TeamsRemoteDataSource provideRemoteDataSource() {
    return provideRemoteDataSource(this.apiServiceProvider.get(), this.appExecutorsProvider.get());
  }

  /**
   * Callers that already hold a service and a logger can use this without the provider fields. The
   * null check turns a null from the builder into an immediate exception rather than a later
   * failure in whatever receives it.
   */
  public static TeamsDataSource.TeamsRemoteDataSource provideRemoteDataSource(TeamsApiService service, DatasourceLogger logger) {
    TeamsDataSource.TeamsRemoteDataSource teamsRemoteDataSource = TeamsDataSourceFactory.createRemoteDataSource(service, logger);
    return Preconditions.checkNotNull(teamsRemoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
  }
}
