/*
 * Supplies an OnboardingApiService built by OnboardingApiServiceFactory.create from the Context in
 * contextProvider. apiServiceFrom is the static path for callers that already hold a Context, and
 * a null service throws NullPointerException.
 */
package com.daltelin.onboarding.datasources.daltelin;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is a Dagger class. Do not modify directly.
 */
public final class OnboardingApiServiceFactory2 implements Factory<OnboardingApiService> {
  private Provider<Context> contextProvider;

  @Override
  public OnboardingApiService get() {
    return apiServiceFrom(contextProvider.get());
  }

  public static OnboardingApiService apiServiceFrom(Context context) {
    return Preconditions.checkNotNull(
        OnboardingApiServiceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
