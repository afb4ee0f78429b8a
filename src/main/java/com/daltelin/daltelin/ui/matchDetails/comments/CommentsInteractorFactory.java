/*
 * Dagger factory that builds a CommentDiscussionInteractor from the current user repository, a
 * Handler and an Executor. Each get call fetches every one of them from its provider.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsInteractorFactory implements Factory {
  private Provider<Executor> executorProvider;

  private Provider<Handler> handlerProvider;

  private Provider<CurrentUserRepository> currentUserProvider;

  @Override
  public Object get() {
    return getInteractor();
  }

  public CommentDiscussionContracts.CommentDiscussionInteractor getInteractor() {
    // The arguments go in the order user, handler, executor, which differs from the order of the
    // fields.
    return newInteractor(
        currentUserProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static CommentDiscussionContracts.CommentDiscussionInteractor newInteractor(
      CurrentUserRepository currentUser, Handler handler, Executor executor) {
    // If the module returns null, this throws with the given message.
    return Preconditions.checkNotNull(
        CommentDiscussionModule.createInteractor(currentUser, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
