/*
 * Builds presenters from a module and a loader, casting the untyped loader to EventDetailsLoader
 * and rejecting a null result.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalDiscussionModulePresenterFactory implements Factory {
  private GoalDiscussionModule module;

  private Provider<GoalDiscussionContract.EventDetailsLoader> loaderProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Each call fetches a loader from the provider, so each presenter gets its own.
   */
  public GoalDiscussionContract.GoalDiscussionPresenter createPresenter() {
    return providePresenter(module, loaderProvider.get());
  }

  public static GoalDiscussionContract.GoalDiscussionPresenter providePresenter(
      GoalDiscussionModule instance, Object loader) {
    return Preconditions.checkNotNull(
        instance.providePresenter((GoalDiscussionContract.EventDetailsLoader) loader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
