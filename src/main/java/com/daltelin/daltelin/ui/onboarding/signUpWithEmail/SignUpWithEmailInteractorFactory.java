/*
 * Builds a SignUpWithEmailInteractor for the dependency graph from four providers: onboarding
 * repository, current user repository, handler and executor. get and createInteractor read every
 * provider again on each call and pass the values to the static provideInteractor. That method
 * delegates to SignUpWithEmailModule.newInteractor and rejects a null result, so each call yields
 * a fresh, non-null interactor.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "all"
})
public final class SignUpWithEmailInteractorFactory implements Factory<SignUpWithEmailContract.Interactor> {
  // The four providers are read only when an interactor is requested, not when the factory is
  // built.
  private Provider<OnboardingUseCase> onboardingRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public SignUpWithEmailInteractorFactory(Provider<OnboardingUseCase> onboardingRepositoryProvider, Provider<CurrentUserRepository> currentUserRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SignUpWithEmailContract.Interactor get() {
    // Nothing is cached, so two calls produce two separate interactors.
    return createInteractor();
  }

  public SignUpWithEmailContract.Interactor createInteractor() {
    // The argument order matches the interactor constructor: repository, current user store, main
    // handler, executor.
    return provideInteractor(onboardingRepositoryProvider.get(), currentUserRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static SignUpWithEmailContract.Interactor provideInteractor(OnboardingUseCase onboardingRepository, CurrentUserRepository currentUserRepository, Handler mainHandlerUiThread, Executor executorBackgroundThread) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(SignUpWithEmailModule.newInteractor(onboardingRepository, currentUserRepository, mainHandlerUiThread, executorBackgroundThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
