/*
 * Makes username presenters from a UsernameInputModule and an availability checker. The static
 * providePresenter casts the checker, lets the module build the presenter and throws
 * NullPointerException if the module returns null. Instances do the same with a checker taken
 * fresh from checkerProvider on each get.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsernamePresenterFactory implements Factory<UsernameInputContract.UsernamePresenter> {
  private UsernameInputModule module;

  private Provider<UsernameInputContract.UsernameAvailabilityChecker> checkerProvider;

  public UsernamePresenterFactory(UsernameInputModule module,
      Provider<UsernameInputContract.UsernameAvailabilityChecker> checkerProvider) {
    this.module = module;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public UsernameInputContract.UsernamePresenter get() {
    return createPresenter();
  }

  public UsernameInputContract.UsernamePresenter createPresenter() {
    return providePresenter(module, checkerProvider.get());
  }

  public static UsernameInputContract.UsernamePresenter providePresenter(UsernameInputModule instance,
      Object checker) {
    // A checker of the wrong type fails here with ClassCastException before the module is called.
    return Preconditions.checkNotNull(instance.createPresenter((UsernameInputContract.UsernameAvailabilityChecker) checker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
