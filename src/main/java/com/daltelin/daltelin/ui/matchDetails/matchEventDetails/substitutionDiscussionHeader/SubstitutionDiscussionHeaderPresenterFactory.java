/*
 * Wraps the module's presenter method in a non-null check, with a Provider-based path that takes
 * the loader from loaderProvider.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubstitutionDiscussionHeaderPresenterFactory implements Factory<SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderPresenterContract> {
  private SubstitutionDiscussionHeaderModule module;

  private Provider<SubstitutionDiscussionHeaderContract.EventLoader> loaderProvider;

  @Override
  public SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderPresenterContract get() {
    return getPresenter();
  }

  public SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderPresenterContract getPresenter() {
    // Asks loaderProvider for a loader on each call, so each presenter gets whatever loader the
    // provider returns at that moment.
    return providePresenter(module, loaderProvider.get());
  }

  public static SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderPresenterContract providePresenter(SubstitutionDiscussionHeaderModule instance, SubstitutionDiscussionHeaderContract.EventLoader loader) {
    // A null result from the module would become a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePresenter(loader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
