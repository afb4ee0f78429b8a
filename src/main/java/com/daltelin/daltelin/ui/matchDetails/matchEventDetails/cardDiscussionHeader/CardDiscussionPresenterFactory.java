/*
 * Provider for the presenter. On every get it takes an interactor from its interactor provider and
 * asks the stored module for a presenter, then checks that the result is not null.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardDiscussionPresenterFactory implements Factory<CardDiscussionContract.Presenter> {
  private CardDiscussionModule module;

  /**
   * Supplies the interactor that each new presenter is built with.
   */
  private Provider<CardDiscussionContract.Interactor> presenterProvider;

  public CardDiscussionPresenterFactory(
      CardDiscussionModule module, Provider<CardDiscussionContract.Interactor> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CardDiscussionContract.Presenter get() {
    return createPresenter();
  }

  public CardDiscussionContract.Presenter createPresenter() {
    return providePresenter(module, presenterProvider.get());
  }

  public static CardDiscussionContract.Presenter providePresenter(
      CardDiscussionModule instance, CardDiscussionContract.Interactor interactor) {
    // A null from the module throws here rather than reaching the header.
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
