package com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername;

import com.daltelin.analytics.ContributionsSheetInteractor;

/**
 * Injects the presenter and the analytics tracker into the Sign In Activity
 */
public final class SignInWithEmailOrUsernameActivityInjector {

  /**
   * Throws ClassCastException unless presenter implements SignInContract.Presenter.
   */
  public static void injectPresenter(SignInWithEmailOrUsernameActivity view, Object presenter) {
    view.presenter = (SignInContract.Presenter) presenter;
  }

  /**
   * The tracker is used when sign-in succeeds, so it must be injected before then.
   */
  public static void injectResultNavigator(
      SignInWithEmailOrUsernameActivity view, ContributionsSheetInteractor resultNavigator) {
    view.resultNavigator = resultNavigator;
  }
}
