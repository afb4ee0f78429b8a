/*
 * Builds the onboarding repository object on demand for dependency injection. Each get() call asks
 * all four providers for a value and passes them to the static provideInteractor, which leaves
 * construction to OnboardingFactory.createRepository. If that delegate returns null, checkNotNull
 * throws, so get() never hands back null. Code that already holds the four dependencies can call
 * provideInteractor directly.
 */
package com.daltelin.daltelin.ui.onboarding.onboarding;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OnboardingInteractorFactory implements Factory<OnboardingContract.Repository> {
  private Provider<OnboardingUseCase> onboardingRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public OnboardingInteractorFactory(
      Provider<OnboardingUseCase> onboardingRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public OnboardingContract.Repository get() {
    return createInteractor();
  }

  /**
   * Every call asks each provider again, so whether the dependencies are shared or newly made
   * depends only on how each provider is scoped.
   */
  public OnboardingContract.Repository createInteractor() {
    return provideInteractor(
        onboardingRepositoryProvider.get(),
        currentUserRepositoryProvider.get(),
        handlerProvider.get(),
        executorProvider.get());
  }

  public static OnboardingContract.Repository provideInteractor(
      OnboardingUseCase repository,
      CurrentUserRepository currentUserRepository,
      Handler handler,
      Executor executor) {
    // checkNotNull throws a NullPointerException with this message when the delegate returns null.
    return Preconditions.checkNotNull(
        OnboardingFactory.createRepository(repository, currentUserRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
