/*
 * Dagger factory that asks its providers for a view and an interactor and builds the card
 * presenter through CardDiscussionModule.providePresenter.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardPresenterFactory implements Factory<CardDiscussionContract.CardPresenter> {
  private Provider<CardDiscussionContract.CardDiscussionView> viewProvider;

  private Provider<CardDiscussionContract.CardInteractor> interactorProvider;

  public CardPresenterFactory(Provider<CardDiscussionContract.CardDiscussionView> viewProvider,
      Provider<CardDiscussionContract.CardInteractor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Calls both providers on every get, so each call builds a new presenter around whatever view
   * and interactor they return.
   */
  @Override
  public CardDiscussionContract.CardPresenter get() {  
    return proxyProvidePresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * The parameters are typed Object and cast here, so a wrong type fails with ClassCastException
   * at run time. A null presenter fails the not-null check.
   */
  public static CardDiscussionContract.CardPresenter proxyProvidePresenter(Object view,
      Object interactor) {  
    return Preconditions.checkNotNull(
        CardDiscussionModule.providePresenter((CardDiscussionContract.CardDiscussionView) view,
            (CardDiscussionContract.CardInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
