package com.daltelin.teams.data.repository;

import b.b.g_2;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.teams.data.datasources.TeamsDataSource;

/**
 * Supplies a TeamsRepository from three providers. The instance method pulls one value from each.
 * The static overload takes ready dependencies directly.
 */
public final class TeamsRepositoryFactory2 implements b.b.c_2 {
  private javax.a.a_2<TeamsDataSource.TeamsLocalDataSource> localDataSourceProvider;

  private javax.a.a_2<TeamsDataSource.TeamsRemoteDataSource> remoteDataSourceProvider;

  private javax.a.a_2<ExpiryNotifier> schedulersProvider;

  @Override
  public Object b() {
    return provideTeamsRepository();
  }

  public TeamsRepository provideTeamsRepository() {
    // The third provider supplies the ExpiryNotifier. Argument order must stay local, remote, then
    // notifier, to match the static overload.
    return provideTeamsRepository(this.localDataSourceProvider.b(), this.remoteDataSourceProvider.b(), this.schedulersProvider.b());
  }

  public static TeamsRepository provideTeamsRepository(TeamsDataSource.TeamsLocalDataSource localDataSource, TeamsDataSource.TeamsRemoteDataSource remoteDataSource, ExpiryNotifier expiryNotifier) {
    TeamsRepository teamsRepository = TeamsRepositoryFactory.create(localDataSource, remoteDataSource, expiryNotifier);
    // The message states the rule for this provider: it must not yield null.
    return g_2.a(teamsRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
