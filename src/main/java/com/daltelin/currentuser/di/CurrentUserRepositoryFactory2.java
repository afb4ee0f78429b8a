/*
 * Supplies a CurrentUserRepository built from three dependencies: the local and remote
 * current-user data sources and a ContributionsSheetInteractor. get reads each from its provider
 * and passes them to the static provideCurrentUserRepository, which delegates to
 * CurrentUserRepositoryFactory.create and refuses a null repository.
 */
package com.daltelin.currentuser.di;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.currentuser.datasources.CurrentUserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurrentUserRepositoryFactory2 implements Factory<CurrentUserRepository> {
  private Provider<CurrentUserDataSource.LocalDataSource> localDataSourceProvider;

  private Provider<CurrentUserDataSource.RemoteDataSource> remoteDataSourceProvider;

  /**
   * Although named as a network client, this provider yields the ContributionsSheetInteractor that
   * becomes the repository's third argument.
   */
  private Provider<ContributionsSheetInteractor> networkClientProvider;

  public CurrentUserRepositoryFactory2(Provider<CurrentUserDataSource.LocalDataSource> localDataSourceProvider, Provider<CurrentUserDataSource.RemoteDataSource> remoteDataSourceProvider, Provider<ContributionsSheetInteractor> networkClientProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public CurrentUserRepository get() {
    // The providers are asked in argument order (local, remote, interactor); each get call asks
    // all three again rather than reusing earlier values.
    return provideCurrentUserRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), networkClientProvider.get());
  }

  public static CurrentUserRepository provideCurrentUserRepository(CurrentUserDataSource.LocalDataSource localDataSource, CurrentUserDataSource.RemoteDataSource remoteDataSource, ContributionsSheetInteractor newsNetworkClient) {
    // A null from CurrentUserRepositoryFactory.create makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(CurrentUserRepositoryFactory.create(localDataSource, remoteDataSource, newsNetworkClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
