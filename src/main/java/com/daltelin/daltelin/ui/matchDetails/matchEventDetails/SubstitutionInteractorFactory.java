/*
 * Dagger factory for SubstitutionInteractor. It pulls a CurrentUserRepository, Handler and
 * Executor from its providers and passes them to SubstitutionDiscussionModule.provideInteractor,
 * rejecting a null result.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SubstitutionInteractorFactory implements Factory<SubstitutionDiscussionContract.SubstitutionInteractor> {
  private Provider<CurrentUserRepository> currentUserProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public SubstitutionInteractorFactory(Provider<CurrentUserRepository> currentUserProvider,
      Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {  
    this.currentUserProvider = currentUserProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Queries all three providers per call. Because the module method constructs new repositories,
   * each get yields a distinct interactor.
   */
  @Override
  public SubstitutionDiscussionContract.SubstitutionInteractor get() {  
    return proxyProvideInteractor(currentUserProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static path that skips the providers. If the module method returns null,
   * Preconditions.checkNotNull throws NullPointerException with the message below.
   */
  public static SubstitutionDiscussionContract.SubstitutionInteractor proxyProvideInteractor(
      CurrentUserRepository currentUser,
      Handler mainHandler,
      Executor executor) {  
    return Preconditions.checkNotNull(
        SubstitutionDiscussionModule.provideInteractor(currentUser, mainHandler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
