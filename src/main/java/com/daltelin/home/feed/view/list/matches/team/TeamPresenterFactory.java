/*
 * Creates a TeamMatchesContract.Presenter from the view argument, the coordinator and the
 * ContributionsSheetInteractor via the module's providePresenter, and throws NullPointerException
 * when that returns null. The constructor stores the module and the three providers as given. Get
 * defers to providePresenter, which resolves the providers on each call.
 */
package com.daltelin.home.feed.view.list.matches.team;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPresenterFactory implements Factory<TeamMatchesContract.Presenter> {
  private TeamMatchesModule module;

  private Provider<TeamMatchesContract.View> argsProvider;

  private Provider<TeamMatchesContract.Coordinator> dataSourceProvider;

  private Provider<ContributionsSheetInteractor> repositoryProvider;

  public TeamPresenterFactory(TeamMatchesModule module,
                              Provider<TeamMatchesContract.View> argsProvider,
                              Provider<TeamMatchesContract.Coordinator> dataSourceProvider,
                              Provider<ContributionsSheetInteractor> repositoryProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeamMatchesContract.Presenter get() {
    return providePresenter();
  }

  public TeamMatchesContract.Presenter providePresenter() {
    // Providers are read in order (view, coordinator, interactor), and a new presenter is
    // requested every time.
    return providePresenter(module, argsProvider.get(), dataSourceProvider.get(), repositoryProvider.get());
  }

  /**
   * TeamMatchesComponentImpl calls this static form directly with values it has already built.
   */
  public static TeamMatchesContract.Presenter providePresenter(TeamMatchesModule instance, TeamMatchesContract.View args, TeamMatchesContract.Coordinator dataSourceFactory, ContributionsSheetInteractor repository) {
    return Preconditions.checkNotNull(instance.providePresenter(args, dataSourceFactory, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
