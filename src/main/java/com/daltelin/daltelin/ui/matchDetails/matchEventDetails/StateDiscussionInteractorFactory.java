/*
 * Supplies the state discussion interactor for injection. It pulls the current-user repository,
 * Handler and Executor from their providers and passes them to
 * StateDiscussionModule.provideInteractor, which builds the remaining repositories itself.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides the state discussion interactor through {@link StateDiscussionModule}.
 */

public final class StateDiscussionInteractorFactory implements Factory<StateDiscussionContract.StateDiscussionInteractor> {
  private Provider<CurrentUserRepository> currentUserProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public StateDiscussionInteractorFactory(
      Provider<CurrentUserRepository> currentUserProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.currentUserProvider = currentUserProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Asks each provider again on every call, so each call produces an interactor with its own new
   * repositories.
   */
  @Override
  public StateDiscussionContract.StateDiscussionInteractor get() {
    return provide(currentUserProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static StateDiscussionContract.StateDiscussionInteractor provide(
      CurrentUserRepository currentUserRepository,
      Handler handler,
      Executor executor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        StateDiscussionModule.provideInteractor(currentUserRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
