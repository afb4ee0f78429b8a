/*
 * Supplies the OrganizationsRepository for dependency injection. get() pulls the remote and local
 * organizations data sources and an ExpiryNotifier from their providers and passes all three to
 * provideRepository. That method delegates to RepositoryFactory.create and throws a
 * NullPointerException if the result is null.
 */
package com.daltelin.organizations.data.repository;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.organizations.data.datasources.OrganizationsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory2 implements Factory<OrganizationsRepository> {
  private Provider<OrganizationsDataSource.RemoteOrganizationsDataSource> remoteDataSourceProvider;

  private Provider<OrganizationsDataSource.LocalOrganizationsDataSource> localDataSourceProvider;

  /**
   * Provides the ExpiryNotifier that is handed to the repository as its third argument.
   */
  private Provider<ExpiryNotifier> clockProvider;

  public RepositoryFactory2(
      Provider<OrganizationsDataSource.RemoteOrganizationsDataSource> remoteDataSourceProvider,
      Provider<OrganizationsDataSource.LocalOrganizationsDataSource> localDataSourceProvider,
      Provider<ExpiryNotifier> clockProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public OrganizationsRepository get() {
    // Argument order matters: the remote source, then the local source, then the ExpiryNotifier,
    // matching the parameters of provideRepository and RepositoryFactory.create.
    return provideRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), clockProvider.get());
  }

  public static OrganizationsRepository provideRepository(
      OrganizationsDataSource.RemoteOrganizationsDataSource remoteDataSource, OrganizationsDataSource.LocalOrganizationsDataSource localDataSource, ExpiryNotifier clock) {
    // Static, so callers that already hold both sources and the notifier can build the repository
    // without the providers.
    return Preconditions.checkNotNull(RepositoryFactory.create(remoteDataSource, localDataSource, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
