package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.matches.data.repository.MatchesRepository;

import java.util.concurrent.Executor;

/**
 * Factory that provides the goal discussion interactor through {@link GoalDiscussionModule}.
 */

public final class DiscussionsInteractorFactory implements b.b.c_2 {
  /**
   * get() asks all four providers again on every call and hands the results straight to provide().
   */
  private javax.a.a_2<MatchesRepository> matchRepositoryProvider;

  private javax.a.a_2<CurrentUserRepository> currentUserProvider;

  private javax.a.a_2<Handler> handlerProvider;

  private javax.a.a_2<Executor> executorProvider;

  /**
   * Untyped entry point; delegates to get() so both paths build the interactor the same way.
   */
  @Override
  public Object b() {
    return get();
  }

  public GoalDiscussionContract.GoalInteractor get() {
    return provide(
        matchRepositoryProvider.b(), currentUserProvider.b(), handlerProvider.b(), executorProvider.b());
  }

  /**
   * Static so code holding the four dependencies can build an interactor without a factory
   * instance.
   */
  public static GoalDiscussionContract.GoalInteractor provide(
      MatchesRepository matchRepository,
      CurrentUserRepository currentUserRepository,
      Handler handler,
      Executor executor) {
    return b.b.g_2.a(
        GoalDiscussionModule.provideInteractor(
            matchRepository, currentUserRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
