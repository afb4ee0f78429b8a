/*
 * Builds the onboarding presenter by taking a view and a repository from its providers and passing
 * them to OnboardingFactory.createPresenter. A null presenter from that call throws instead of
 * being returned.
 */
package com.daltelin.daltelin.ui.onboarding.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<OnboardingContract.Presenter> {
  private Provider<OnboardingContract.View> viewProvider;

  private Provider<OnboardingContract.Repository> interactorProvider;

  public OnboardingPresenterFactory(
      Provider<OnboardingContract.View> viewProvider,
      Provider<OnboardingContract.Repository> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OnboardingContract.Presenter get() {
    return createPresenter();
  }

  public OnboardingContract.Presenter createPresenter() {
    // The view is fetched before the repository, and both are fetched again on every call.
    return providePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static OnboardingContract.Presenter providePresenter(
      OnboardingContract.View view, OnboardingContract.Repository interactor) {
    return Preconditions.checkNotNull(
        OnboardingFactory.createPresenter(view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
