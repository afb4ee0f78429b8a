/*
 * Adapts PenaltyDiscussionModule.providePresenter to Dagger's Factory interface. The static
 * providePresenter calls the instance method on the given module and rejects a null result with a
 * NullPointerException. get draws the loader from its Provider first and then delegates to the
 * static method.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltyDiscussionModuleProvidePresenterFactory
    implements Factory<PenaltyDiscussionContract.PenaltyDiscussionPresenter> {
  private PenaltyDiscussionModule module;

  private Provider<PenaltyDiscussionContract.PenaltyDiscussionLoader> loaderProvider;

  @Override
  public PenaltyDiscussionContract.PenaltyDiscussionPresenter get() {
    return providePresenter(module, loaderProvider.get());
  }

  public static PenaltyDiscussionContract.PenaltyDiscussionPresenter providePresenter(
      PenaltyDiscussionModule instance,
      PenaltyDiscussionContract.PenaltyDiscussionLoader loader) {
    return Preconditions.checkNotNull(
        instance.providePresenter(loader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
