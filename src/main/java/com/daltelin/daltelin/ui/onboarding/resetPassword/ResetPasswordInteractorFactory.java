/*
 * Builds the reset-password interactor from a repository, a Handler and an Executor taken from its
 * providers, leaving construction to ResetPasswordModule.provideInteractor. A null interactor from
 * the module causes checkNotNull to throw instead of being returned.
 */
package com.daltelin.daltelin.ui.onboarding.resetPassword;

import android.os.Handler;

import com.daltelin.onboarding.repositories.OnboardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ResetPasswordInteractorFactory
    implements Factory<ResetPasswordContract.Interactor> {
  private Provider<OnboardingUseCase> repositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public ResetPasswordContract.Interactor get() {
    return createInteractor();
  }

  public ResetPasswordContract.Interactor createInteractor() {
    // Each call reads all three providers in the order repository, handler, executor, and then
    // builds a new interactor from them.
    return provideInteractor(
        repositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static ResetPasswordContract.Interactor provideInteractor(
      OnboardingUseCase repository, Handler handler, Executor executor) {
    return Preconditions
        .checkNotNull(
            ResetPasswordModule.provideInteractor(repository, handler, executor),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
