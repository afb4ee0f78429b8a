/*
 * Dagger factory that builds a CommentsPresenter from the view and current-user providers. It
 * delegates to CommentsPresenterModule.providePresenter and throws if that returns null.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import com.daltelin.currentuser.di.CurrentUserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsPresenterFactory implements Factory {
  private Provider<MatchCommentsContract.CommentsView> viewProvider;

  private Provider<CurrentUserRepository> currentUserProvider;

  @Override
  public Object get() {
    return getPresenter();
  }

  public CommentsPresenter getPresenter() {
    return newPresenter(viewProvider.get(), currentUserProvider.get());
  }

  public static CommentsPresenter newPresenter(
      Object view, CurrentUserRepository currentUser) {
    // The view arrives as Object and is cast here; a view that is not a CommentsView fails with a
    // cast error.
    return Preconditions.checkNotNull(
        CommentsPresenterModule.providePresenter((MatchCommentsContract.CommentsView) view, currentUser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
