/*
 * Supplies the goal discussion interactor for dependency injection. It pulls a matches repository,
 * a current-user repository, a Handler and an Executor from their providers and hands them to
 * GoalDiscussionModule.provideInteractor. The static provide method can also be called directly
 * with ready instances, and both routes reject a null result.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.matches.data.repository.MatchesRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides the goal discussion interactor through {@link GoalDiscussionModule}.
 */

public final class DiscussionsInteractorFactory implements Factory<GoalDiscussionContract.GoalInteractor> {
  private Provider<MatchesRepository> matchRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public DiscussionsInteractorFactory(
      Provider<MatchesRepository> matchRepositoryProvider,
      Provider<CurrentUserRepository> currentUserProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.currentUserProvider = currentUserProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Each call asks every provider again and calls the module again, so the factory holds no
   * instance of its own between calls.
   */
  @Override
  public GoalDiscussionContract.GoalInteractor get() {
    return provide(
        matchRepositoryProvider.get(), currentUserProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static GoalDiscussionContract.GoalInteractor provide(
      MatchesRepository matchRepository,
      CurrentUserRepository currentUserRepository,
      Handler handler,
      Executor executor) {
    // If the module returns null, Dagger's Preconditions.checkNotNull throws NullPointerException
    // with this message instead of passing null on.
    return Preconditions.checkNotNull(
        GoalDiscussionModule.provideInteractor(
            matchRepository, currentUserRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
