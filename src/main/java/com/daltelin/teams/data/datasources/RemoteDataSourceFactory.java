package com.daltelin.teams.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.teams.data.datasources.remote.TeamsApiService;

/**
 * Supplies the remote teams data source from a TeamsApiService and a DatasourceLogger. The static
 * overload takes both directly.
 */
public final class RemoteDataSourceFactory implements b.b.c_2 {
  private javax.a.a_2<TeamsApiService> apiServiceProvider;

  private javax.a.a_2<DatasourceLogger> appExecutorsProvider;

  @Override
  public Object b() {
    return provideRemoteDataSource();
  }

  public TeamsDataSource.TeamsRemoteDataSource provideRemoteDataSource() {
    // The second provider yields the DatasourceLogger. Order must match the static overload:
    // service first, then logger.
    return provideRemoteDataSource(this.apiServiceProvider.b(), this.appExecutorsProvider.b());
  }

  public static TeamsDataSource.TeamsRemoteDataSource provideRemoteDataSource(TeamsApiService service, DatasourceLogger logger) {
    TeamsDataSource.TeamsRemoteDataSource teamsRemoteDataSource = TeamsDataSourceFactory.createRemoteDataSource(service, logger);
    // The message states the rule: this provider must not yield null.
    return g_2.a(teamsRemoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
  }
}
