/*
 * Supplies a TeamsContract.TeamsCoordinator for dependency injection. Each get call pulls a
 * TeamsRepository, RoundsRepository, Handler and Executor from the stored providers and hands them
 * to TeamsPresenterFactory.createCoordinator. The factory keeps no instance between calls. The
 * static overload builds a coordinator from arguments that are already resolved.
 */
package com.daltelin.competition.teams.view;

import android.os.Handler;

import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionTeamsModule_ProvidePresenterFactory implements Factory<TeamsContract.TeamsCoordinator> {
  private Provider<TeamsRepository> dataSourceProvider;

  private Provider<RoundsRepository> roundsDataSourceProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public CompetitionTeamsModule_ProvidePresenterFactory(
      Provider<TeamsRepository> dataSourceProvider,
      Provider<RoundsRepository> roundsDataSourceProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.roundsDataSourceProvider = roundsDataSourceProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public TeamsContract.TeamsCoordinator get() {
    return createPresenter();
  }

  public TeamsContract.TeamsCoordinator createPresenter() {
    // The providers are read in the static method's parameter order. The four types all differ, so
    // a swapped argument would not compile.
    return createPresenter(dataSourceProvider.get(), roundsDataSourceProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static TeamsContract.TeamsCoordinator createPresenter(
      TeamsRepository dataSource,
      RoundsRepository roundsDataSource,
      Handler handler,
      Executor executor
      ) {
    // A null coordinator becomes a NullPointerException with this message, so a null from the
    // provider method fails at this point.
    return Preconditions.checkNotNull(TeamsPresenterFactory.createCoordinator(dataSource,roundsDataSource,handler,executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
