/*
 * Dagger factory that builds a state-discussion interactor. Each get call pulls a current-user
 * repository, a Handler and an Executor from its three providers and passes them to
 * StateDiscussionModule.provideInteractor. The static method wraps that call in a null check, so a
 * null from the module throws NullPointerException carrying the given message.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateDiscussionPresenterFactory implements Factory<StateDiscussionContract.StateDiscussionInteractor> {
  private Provider<CurrentUserRepository> currentUserProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public StateDiscussionPresenterFactory(
      Provider<CurrentUserRepository> currentUserProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.currentUserProvider = currentUserProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public StateDiscussionContract.StateDiscussionInteractor get() {
    // Nothing is cached: every get calls the three providers and the module again.
    return createPresenter();
  }

  public static StateDiscussionContract.StateDiscussionInteractor provideStateDiscussionPresenter(
      CurrentUserRepository currentUserRepository, Handler handler, Executor executor) {
    return Preconditions.checkNotNull(
        StateDiscussionModule.provideInteractor(currentUserRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Providers are read in the order repository, handler, executor, matching the module method's
   * parameters.
   */
  public StateDiscussionContract.StateDiscussionInteractor createPresenter() {
    return provideStateDiscussionPresenter(
        currentUserProvider.get(), handlerProvider.get(), executorProvider.get());
  }
}
