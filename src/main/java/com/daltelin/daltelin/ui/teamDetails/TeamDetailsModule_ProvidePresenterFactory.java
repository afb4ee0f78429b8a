/*
 * Adapts TeamDetailsModule.providePresenter to Dagger's Factory. get resolves the view, interactor
 * and analytics tracker from their providers and hands them to the static helper, which refuses a
 * null presenter.
 */
package com.daltelin.daltelin.ui.teamDetails;

import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDetailsModule_ProvidePresenterFactory implements Factory<TeamDetailsContract.Presenter> {
  private Provider<TeamDetailsContract.View2> viewProvider;

  private Provider<TeamDetailsContract.Interactor> interactorProvider;

  private Provider<ContributionsSheetInteractor> analyticsTrackerProvider;

  @Override 
  public TeamDetailsContract.Presenter get() {
    return providePresenter(viewProvider.get(), interactorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * The view reaching this helper must be a TeamDetailsActivity, because the module reads intent
   * extras through that cast.
   */
  public static TeamDetailsContract.Presenter providePresenter(
      TeamDetailsContract.View2 view, TeamDetailsContract.Interactor interactor, ContributionsSheetInteractor analyticsTracker) {
    return Preconditions.checkNotNull(
        TeamDetailsModule.providePresenter(view, interactor, analyticsTracker), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
