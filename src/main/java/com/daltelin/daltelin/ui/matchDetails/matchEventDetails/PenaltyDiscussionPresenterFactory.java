/*
 * Supplies the penalty discussion presenter for injection. It takes a view and an interactor from
 * their providers and passes them to PenaltyDiscussionModule.providePresenter, which also reads
 * the penalty id from the activity.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides the penalty discussion presenter through {@link PenaltyDiscussionModule}.
 */

public final class PenaltyDiscussionPresenterFactory implements Factory<PenaltyDiscussionContract.PenaltyDiscussionPresenterContract> {
  private Provider<PenaltyDiscussionContract.PenaltyDiscussionView> viewProvider;

  private Provider<PenaltyDiscussionContract.PenaltyDiscussionInteractor>
      interactorProvider;

  public PenaltyDiscussionPresenterFactory(
      Provider<PenaltyDiscussionContract.PenaltyDiscussionView> viewProvider,
      Provider<PenaltyDiscussionContract.PenaltyDiscussionInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Reads both providers on each call, so each call yields a presenter newly built by the module.
   */
  @Override
  public PenaltyDiscussionContract.PenaltyDiscussionPresenterContract get() {
    return provide(
        viewProvider.get(),
        interactorProvider.get());
  }

  /**
   * The Object parameters are cast to the contract types, so a wrong argument throws
   * ClassCastException. A null presenter from the module throws NullPointerException with the
   * message below.
   */
  public static PenaltyDiscussionContract.PenaltyDiscussionPresenterContract provide(
      Object view,
      Object interactor) {
    return Preconditions.checkNotNull(
        PenaltyDiscussionModule.providePresenter(
            (PenaltyDiscussionContract.PenaltyDiscussionView) view,
            (PenaltyDiscussionContract.PenaltyDiscussionInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
