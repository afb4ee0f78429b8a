/*
 * Supplies the state discussion presenter for injection. It reads a view and an interactor from
 * its providers, delegates to StateDiscussionModule.providePresenter, and rejects a null result.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides the state discussion presenter through {@link StateDiscussionModule}.
 */

public final class StateDiscussionViewPresenterFactory implements Factory<StateDiscussionContract.StateDiscussionPresenterContract> {
  private Provider<StateDiscussionContract.StateDiscussionView> viewProvider;

  private Provider<StateDiscussionContract.StateDiscussionInteractor> interactorProvider;

  @Override
  public StateDiscussionContract.StateDiscussionPresenterContract get() {
    return providePresenter(
        viewProvider.get(),
        interactorProvider.get());
  }

  /**
   * Takes the contract types directly, so no casts are needed here. The module still casts the
   * view to StateDiscussionActivity.
   */
  public static StateDiscussionContract.StateDiscussionPresenterContract providePresenter(
      StateDiscussionContract.StateDiscussionView view,
      StateDiscussionContract.StateDiscussionInteractor interactor) {
    return Preconditions.checkNotNull(
        StateDiscussionModule.providePresenter(view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
