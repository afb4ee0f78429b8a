/*
 * Builds the local organizations data source for dependency injection. get() pulls an
 * OrganizationsDao and a DatasourceLogger from the two providers and passes them to
 * provideLocalDataSource, which delegates to DataSourcesFactory.create.
 */
package com.daltelin.organizations.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.organizations.data.datasources.local.OrganizationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<OrganizationsDataSource.LocalOrganizationsDataSource> {
  private Provider<OrganizationsDao> localDaoProvider;

  private Provider<DatasourceLogger> appExecutorsProvider;

  public LocalDataSourceFactory(
      Provider<OrganizationsDao> localDaoProvider, Provider<DatasourceLogger> appExecutorsProvider) {
    this.localDaoProvider = localDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public OrganizationsDataSource.LocalOrganizationsDataSource get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return provideLocalDataSource(localDaoProvider.get(), appExecutorsProvider.get());
  }

  public static OrganizationsDataSource.LocalOrganizationsDataSource provideLocalDataSource(
      OrganizationsDao localDao, DatasourceLogger logger) {
    // checkNotNull throws a NullPointerException with this message if DataSourcesFactory.create
    // returns null, so callers never receive a null source.
    return Preconditions.checkNotNull(DataSourcesFactory.create(localDao, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
