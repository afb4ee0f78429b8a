/*
 * Creates the account presenter for dependency injection. get reads the view and the interactor
 * from their providers and passes them to createPresenter. createPresenter calls
 * UserAccountModule.providePresenter and throws a NullPointerException with the given message if
 * that returns null. Each get builds a new presenter, which registers itself on the view's
 * lifecycle when it can.
 */
package com.daltelin.daltelin.ui.onboarding.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAccountPresenterFactory implements Factory<UserAccountContract.UserAccountPresenterActions> {
  private Provider<UserAccountContract.UserAccountView> viewProvider;

  private Provider<UserAccountContract.UserAccountInteractor> interactorProvider;

  public UserAccountPresenterFactory(
      Provider<UserAccountContract.UserAccountView> viewProvider,
      Provider<UserAccountContract.UserAccountInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserAccountContract.UserAccountPresenterActions get() {
    // Both providers are read on every call, so each call wires a new presenter to whatever view
    // and interactor the providers return.
    return createPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static UserAccountContract.UserAccountPresenterActions createPresenter(
      UserAccountContract.UserAccountView view,
      UserAccountContract.UserAccountInteractor interactor) {
    return Preconditions.checkNotNull(
        UserAccountModule.providePresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
