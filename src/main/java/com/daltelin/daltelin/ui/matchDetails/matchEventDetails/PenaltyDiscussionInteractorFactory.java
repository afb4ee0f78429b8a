/*
 * Supplies the penalty discussion interactor by pulling the current-user repository, Handler and
 * Executor from their providers and passing them to PenaltyDiscussionModule.provideInteractor. No
 * other repositories are injected, because the module creates the remaining ones itself.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides the penalty discussion interactor through {@link PenaltyDiscussionModule}.
 */

public final class PenaltyDiscussionInteractorFactory implements Factory<PenaltyDiscussionContract.PenaltyDiscussionInteractor> {
  private Provider<CurrentUserRepository> currentUserProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public PenaltyDiscussionInteractorFactory(
      Provider<CurrentUserRepository> currentUserProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.currentUserProvider = currentUserProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Every call reads the providers anew and calls the module, which creates new repository objects
   * each time.
   */
  @Override
  public PenaltyDiscussionContract.PenaltyDiscussionInteractor get() {
    return provide(
        currentUserProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static PenaltyDiscussionContract.PenaltyDiscussionInteractor provide(
      CurrentUserRepository currentUserRepository,
      Handler handler,
      Executor executor) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        PenaltyDiscussionModule.provideInteractor(currentUserRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
