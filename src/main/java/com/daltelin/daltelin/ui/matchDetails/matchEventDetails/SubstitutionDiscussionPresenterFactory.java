/*
 * Dagger factory that takes an EventDiscussionContract view and interactor from its providers and
 * builds an EventPresenter through SubstitutionPresenterMaker.providePresenter. Its types come
 * from EventDiscussionContract, not SubstitutionDiscussionContract.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubstitutionDiscussionPresenterFactory implements Factory<EventDiscussionContract.EventPresenter> {
  private Provider<EventDiscussionContract.EventDiscussionView> viewProvider;

  private Provider<EventDiscussionContract.EventInteractor> interactorProvider;

  public SubstitutionDiscussionPresenterFactory(Provider<EventDiscussionContract.EventDiscussionView> viewProvider,
      Provider<EventDiscussionContract.EventInteractor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Calls both providers every time, so each get builds a fresh presenter.
   */
  @Override
  public EventDiscussionContract.EventPresenter get() {  
    return proxyProvidePresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * The Object parameters are cast to the EventDiscussionContract types, so a mismatch throws
   * ClassCastException. A null result fails the not-null check with the message below.
   */
  public static EventDiscussionContract.EventPresenter proxyProvidePresenter(
      Object view,
      Object interactor) {  
    return Preconditions.checkNotNull(
        SubstitutionPresenterMaker.providePresenter((EventDiscussionContract.EventDiscussionView) view,
            (EventDiscussionContract.EventInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
