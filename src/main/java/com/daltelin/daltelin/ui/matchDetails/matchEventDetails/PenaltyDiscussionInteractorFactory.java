package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

/**
 * Factory that provides the penalty discussion interactor through {@link PenaltyDiscussionModule}.
 */

public final class PenaltyDiscussionInteractorFactory implements b.b.c_2 {
  /**
   * get() asks each provider again on every call, so nothing is cached in this factory.
   */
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

  public PenaltyDiscussionContract.PenaltyDiscussionInteractor get() {
    return provide(
        currentUserProvider.b(), handlerProvider.b(), executorProvider.b());
  }

  /**
   * Static so code holding these three dependencies can build an interactor without a factory
   * instance.
   */
  public static PenaltyDiscussionContract.PenaltyDiscussionInteractor provide(
      CurrentUserRepository currentUserRepository,
      Handler handler,
      Executor executor) {
    return b.b.g_2.a(
        PenaltyDiscussionModule.provideInteractor(currentUserRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
