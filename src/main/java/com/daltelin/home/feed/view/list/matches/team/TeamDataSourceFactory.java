/*
 * Builds a TeamMatchesContract.Coordinator from a TeamsRepository, a Handler and an Executor
 * through the module's provideCoordinator, and rejects a null result. Instances come from the
 * constructor or from create, which only forwards to it. The instance path pulls each value from
 * its Provider per call, while TeamMatchesComponentImpl passes values that are already built to
 * the static overload.
 */
package com.daltelin.home.feed.view.list.matches.team;

import android.os.Handler;

import com.daltelin.teams.data.repository.TeamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TeamDataSourceFactory implements Factory<TeamMatchesContract.Coordinator> {
  private TeamMatchesModule module;

  private Provider<TeamsRepository> teamRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public TeamDataSourceFactory(TeamMatchesModule module, Provider<TeamsRepository> teamRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  public static TeamDataSourceFactory create(TeamMatchesModule module, Provider<TeamsRepository> teamRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    return new TeamDataSourceFactory(module, teamRepositoryProvider, handlerProvider, executorProvider);
  }

  @Override
  public TeamMatchesContract.Coordinator get() {
    return provideDataSource();
  }

  public TeamMatchesContract.Coordinator provideDataSource() {
    // Resolves the repository, the handler and the executor in that order on every call; no
    // coordinator is kept between calls.
    return provideDataSource(module, teamRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Only the returned coordinator is null-checked; the arguments pass through as given.
   */
  public static TeamMatchesContract.Coordinator provideDataSource(TeamMatchesModule instance, TeamsRepository teamsRepository, Handler handler, Executor executor) {
    return Preconditions.checkNotNull(instance.provideCoordinator(teamsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
