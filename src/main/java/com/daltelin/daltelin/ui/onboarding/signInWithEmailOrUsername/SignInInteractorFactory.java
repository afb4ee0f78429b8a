/*
 * Creates the sign-in interactor by taking a LoginService, a Handler and an Executor from the
 * providers given to its constructor and passing them to
 * SignInWithEmailOrUsernameModule.provideInteractor. Each get() asks every provider again, so the
 * interactor is only as shared as the providers make its inputs. A null interactor from the module
 * throws instead of being returned.
 */
package com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername;

import android.os.Handler;

import com.daltelin.login.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SignInInteractorFactory implements Factory<SignInContract.Interactor> {
  private Provider<LoginService> repositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public SignInInteractorFactory(
      Provider<LoginService> repositoryProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SignInContract.Interactor get() {
    return createInteractor();
  }

  public SignInContract.Interactor createInteractor() {
    return provideInteractor(
        repositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static entry point for callers that already hold the three dependencies; it does the same null
   * check as get().
   */
  public static SignInContract.Interactor provideInteractor(
      LoginService repository, Handler handler, Executor executor) {
    return Preconditions
        .checkNotNull(
            SignInWithEmailOrUsernameModule.provideInteractor(repository, handler, executor),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
