/*
 * Builds the sign-in presenter from a view and an interactor taken from its providers, through
 * SignInWithEmailOrUsernameModule.providePresenter.
 */
package com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInPresenterFactory implements Factory<SignInContract.Presenter> {
  private Provider<SignInContract.View> viewProvider;

  private Provider<SignInContract.Interactor> interactorProvider;

  @Override
  public SignInContract.Presenter get() {
    return createPresenter();
  }

  public SignInContract.Presenter createPresenter() {
    return providePresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * The Object arguments are cast to the contract types, so a wrong type fails with
   * ClassCastException. A null presenter from the module also throws.
   */
  public static SignInContract.Presenter providePresenter(
      Object view, Object interactor) {
    return Preconditions
        .checkNotNull(
            SignInWithEmailOrUsernameModule.providePresenter(
                (SignInContract.View) view, (SignInContract.Interactor) interactor),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
