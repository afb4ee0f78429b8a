/*
 * Builds a LoginService for Dagger. Each get call pulls an OnboardingUseCase and a
 * CurrentUserRepository from the two providers and passes them to
 * LoginServiceFactory.createLoginService through provideSession. A null from that method becomes a
 * NullPointerException in Preconditions.checkNotNull, so get never returns null.
 */
package com.daltelin.login;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.onboarding.repositories.OnboardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is a Dagger generated class. Do not modify directly.
 */
public final class SessionFactory implements Factory<LoginService> {
  /**
   * Despite its name, this supplies an OnboardingUseCase, which becomes the first argument to
   * provideSession.
   */
  private Provider<OnboardingUseCase> onboardingRepositoryProvider;
  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  public SessionFactory(Provider<OnboardingUseCase> onboardingRepositoryProvider, Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  @Override
  public LoginService get() {
    return provideSession(onboardingRepositoryProvider.get(), currentUserRepositoryProvider.get());
  }

  public static LoginService provideSession(OnboardingUseCase onboardingUseCase, CurrentUserRepository currentUserRepository) {
    return Preconditions.checkNotNull(
        LoginServiceFactory.createLoginService(onboardingUseCase, currentUserRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
