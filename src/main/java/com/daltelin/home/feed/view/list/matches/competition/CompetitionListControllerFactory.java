/*
 * Creates the CompetitionMatchesContract.Presenter for the competition matches list. The instance
 * path reads a View2, a Coordinator and a ContributionsSheetInteractor from providers and, with
 * the stored CompetitionMatchesFactory, calls the static overload. That overload leaves
 * construction to listModule.createPresenter.
 */
package com.daltelin.home.feed.view.list.matches.competition;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionListControllerFactory implements Factory<CompetitionMatchesContract.Presenter> {
  private CompetitionMatchesFactory listModule;

  private Provider<CompetitionMatchesContract.View2> viewProvider;

  private Provider<CompetitionMatchesContract.Coordinator> presenterProvider;

  private Provider<ContributionsSheetInteractor> adapterProvider;

  @Override
  public CompetitionMatchesContract.Presenter get() {
    return provideController();
  }

  public CompetitionMatchesContract.Presenter provideController() {
    return provideController(listModule, viewProvider.get(), presenterProvider.get(), adapterProvider.get());
  }

  public static CompetitionMatchesContract.Presenter provideController(CompetitionMatchesFactory listModule, CompetitionMatchesContract.View2 view, CompetitionMatchesContract.Coordinator presenter, ContributionsSheetInteractor schedulerFactory) {
    // CompetitionMatchesComponent2 calls this static form directly with values it builds itself. A
    // null presenter throws NullPointerException.
    return Preconditions.checkNotNull(listModule.createPresenter(view, presenter, schedulerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
