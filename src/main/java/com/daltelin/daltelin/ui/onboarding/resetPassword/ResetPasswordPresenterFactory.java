/*
 * Builds the reset-password presenter from a view and an interactor taken from its providers,
 * through ResetPasswordModule.providePresenter.
 */
package com.daltelin.daltelin.ui.onboarding.resetPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordPresenterFactory
    implements Factory<ResetPasswordContract.Presenter> {
  private Provider<ResetPasswordContract.View> viewProvider;

  private Provider<ResetPasswordContract.Interactor> interactorProvider;

  @Override
  public ResetPasswordContract.Presenter get() {
    return createPresenter();
  }

  public ResetPasswordContract.Presenter createPresenter() {
    return providePresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * The Object arguments are cast here, so a view that is not a ResetPasswordContract.View throws
   * ClassCastException. The module further requires a ResetPasswordActivity. A null presenter
   * becomes an exception.
   */
  public static ResetPasswordContract.Presenter providePresenter(
      Object view, Object interactor) {
    return Preconditions
        .checkNotNull(
            ResetPasswordModule.providePresenter(
                (ResetPasswordContract.View) view,
                (ResetPasswordContract.Interactor) interactor),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
