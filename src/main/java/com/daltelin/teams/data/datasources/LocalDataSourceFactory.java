/*
 * Supplies the local teams data source to dependency injection. Each get() pulls a dao and a
 * logger from the two providers and passes them to the static method. That method builds the
 * source through TeamsDataSourceFactory and throws if the result is null. Callers that already
 * hold a dao and a logger can call the static method directly.
 */
package com.daltelin.teams.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.teams.data.datasources.local.TeamsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<TeamsDataSource.TeamsLocalDataSource> {
  private Provider<TeamsDao> daoProvider;

  private Provider<DatasourceLogger> appExecutorsProvider;

  public LocalDataSourceFactory(Provider<TeamsDao> daoProvider, Provider<DatasourceLogger> appExecutorsProvider) {
    this.daoProvider = daoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public TeamsDataSource.TeamsLocalDataSource get() {
    return provideLocalDataSource();
  }

  public TeamsDataSource.TeamsLocalDataSource provideLocalDataSource() {
    // Both providers are asked again on every call, so whether the same dao and logger come back
    // depends on how those providers are scoped.
    return provideLocalDataSource(this.daoProvider.get(), this.appExecutorsProvider.get());
  }

  public static TeamsDataSource.TeamsLocalDataSource provideLocalDataSource(TeamsDao teamsDao, DatasourceLogger logger) {
    TeamsDataSource.TeamsLocalDataSource teamsLocalDataSource = TeamsDataSourceFactory.createLocalDataSource(teamsDao, logger);
    return Preconditions.checkNotNull(teamsLocalDataSource, "Cannot return null from a non-@Nullable @Provides method");
  }
}
