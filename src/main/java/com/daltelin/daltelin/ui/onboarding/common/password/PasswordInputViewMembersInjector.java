/*
 * Stores a presenter on a PasswordInputView's package field; the cast throws ClassCastException if
 * the object is not a PasswordPresenter.
 */
package com.daltelin.daltelin.ui.onboarding.common.password;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordInputViewMembersInjector {
  public static void injectPresenter(PasswordInputView instance,
       Object presenter) {
    instance.presenter = (PasswordInputContract.PasswordPresenter) presenter;
  }
}
