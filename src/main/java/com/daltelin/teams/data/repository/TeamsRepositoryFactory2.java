/*
 * Supplies TeamsRepository to dependency injection. It pulls the local source, the remote source
 * and an ExpiryNotifier from three providers and hands them to TeamsRepositoryFactory.create. The
 * static overload does the same with instances passed in directly. Both paths throw if create
 * returns null, so a null repository is never injected.
 */
package com.daltelin.teams.data.repository;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.teams.data.datasources.TeamsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamsRepositoryFactory2 implements Factory<TeamsRepository> {
  private Provider<TeamsDataSource.TeamsLocalDataSource> localDataSourceProvider;

  private Provider<TeamsDataSource.TeamsRemoteDataSource> remoteDataSourceProvider;

  /**
   * Holds the provider for the ExpiryNotifier passed as the repository's third argument.
   */
  private Provider<ExpiryNotifier> schedulersProvider;

  public TeamsRepositoryFactory2(Provider<TeamsDataSource.TeamsLocalDataSource> localDataSourceProvider, Provider<TeamsDataSource.TeamsRemoteDataSource> remoteDataSourceProvider, Provider<ExpiryNotifier> schedulersProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TeamsRepository get() {
    return provideTeamsRepository();
  }

  public TeamsRepository provideTeamsRepository() {
    // The providers are read in parameter order (local, remote, then the notifier), and each get()
    // reads all three again.
    return provideTeamsRepository(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get(), this.schedulersProvider.get());
  }

  public static TeamsRepository provideTeamsRepository(TeamsDataSource.TeamsLocalDataSource localDataSource, TeamsDataSource.TeamsRemoteDataSource remoteDataSource, ExpiryNotifier expiryNotifier) {
    TeamsRepository teamsRepository = TeamsRepositoryFactory.create(localDataSource, remoteDataSource, expiryNotifier);
    return Preconditions.checkNotNull(teamsRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
