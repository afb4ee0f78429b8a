/*
 * Supplies the remote organizations data source for dependency injection. get() reads an
 * OrganizationsApiService and a DatasourceLogger from the provider fields and hands them to
 * provideRemoteDataSource, which calls DataSourcesFactory.create.
 */
package com.daltelin.organizations.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.organizations.data.datasources.remote.OrganizationsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<OrganizationsDataSource.RemoteOrganizationsDataSource> {
  private Provider<OrganizationsApiService> apiServiceProvider;

  private Provider<DatasourceLogger> appExecutorsProvider;

  @Override
  public OrganizationsDataSource.RemoteOrganizationsDataSource get() {
    return provideRemoteDataSource(apiServiceProvider.get(), appExecutorsProvider.get());
  }

  public static OrganizationsDataSource.RemoteOrganizationsDataSource provideRemoteDataSource(
      OrganizationsApiService apiService, DatasourceLogger logger) {
    // Static, so a caller that already holds the service and logger can build the source without
    // any providers. A null result from the factory throws a NullPointerException.
    return Preconditions.checkNotNull(DataSourcesFactory.create(apiService, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
