/*
 * Supplies the goal discussion presenter by taking a view and an interactor from their providers
 * and building the presenter through GoalDiscussionModule.providePresenter. It fails fast when the
 * module returns null.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides the goal discussion presenter through {@link GoalDiscussionModule}.
 */

public final class DiscussionsPresenterFactory implements Factory<GoalDiscussionContract.GoalPresenter> {
  private Provider<GoalDiscussionContract.GoalDiscussionView> viewProvider;

  private Provider<GoalDiscussionContract.GoalInteractor> interactorProvider;

  public DiscussionsPresenterFactory(
      Provider<GoalDiscussionContract.GoalDiscussionView> viewProvider,
      Provider<GoalDiscussionContract.GoalInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GoalDiscussionContract.GoalPresenter get() {
    return provide(viewProvider.get(), interactorProvider.get());
  }

  /**
   * The parameters are typed Object and cast here, so any argument other than a GoalDiscussionView
   * and a GoalInteractor throws ClassCastException.
   */
  public static GoalDiscussionContract.GoalPresenter provide(
      Object view,
      Object interactor) {
    return Preconditions.checkNotNull(
        GoalDiscussionModule.providePresenter(
            (GoalDiscussionContract.GoalDiscussionView) view,
            (GoalDiscussionContract.GoalInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
