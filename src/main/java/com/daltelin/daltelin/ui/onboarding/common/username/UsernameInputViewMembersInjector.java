/*
 * Assigns a presenter to a UsernameInputView's package field, throwing ClassCastException if the
 * object is not a UsernamePresenter.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsernameInputViewMembersInjector {
  public static void injectPresenter(UsernameInputView instance, Object presenter) {
    instance.presenter = (UsernameInputContract.UsernamePresenter) presenter;
  }
}
