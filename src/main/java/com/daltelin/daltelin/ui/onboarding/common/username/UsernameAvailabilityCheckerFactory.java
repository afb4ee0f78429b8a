/*
 * Produces availability checkers from a UsernameInputModule. The static provideChecker takes the
 * handler, executor and both repositories as plain values and lets the module build the checker.
 * It throws NullPointerException with a message if the module returns null. get and createChecker
 * resolve the same inputs through the Provider fields and then delegate to it.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsernameAvailabilityCheckerFactory implements Factory<UsernameInputContract.UsernameAvailabilityChecker> {
  private UsernameInputModule module;

  private Provider<Handler> handler;

  private Provider<Executor> executor;

  private Provider<OnboardingUseCase> onboarding;

  private Provider<CurrentUserRepository> currentUser;

  @Override
  public UsernameInputContract.UsernameAvailabilityChecker get() {
    return createChecker();
  }

  public UsernameInputContract.UsernameAvailabilityChecker createChecker() {
    // Each call reads fresh values from all four providers, so the checker gets whatever they
    // return at that moment.
    return provideChecker(module, handler.get(), executor.get(), onboarding.get(), currentUser.get());
  }

  public static UsernameInputContract.UsernameAvailabilityChecker provideChecker(
      UsernameInputModule instance, Handler handler, Executor executor, OnboardingUseCase onboarding,
      CurrentUserRepository currentUser) {
    return Preconditions.checkNotNull(instance.createAvailabilityChecker(handler, executor, onboarding, currentUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
