/*
 * Puts the presenter into the view's package-private field, casting from Object; an object of the
 * wrong type throws ClassCastException.
 */
package com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail;

public final class UsernameOrEmailInputViewInjector {
  public static void injectPresenter(UsernameOrEmailInputView instance, Object presenter) {
    instance.presenter = (UsernameOrEmailInputContract.UsernameOrEmailPresenter) presenter;
  }
}
