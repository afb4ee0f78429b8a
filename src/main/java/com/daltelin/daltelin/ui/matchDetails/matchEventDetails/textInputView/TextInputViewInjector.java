/*
 * Assigns a presenter directly to TextInputView's package-private field; DaggerTextInputComponent
 * calls it during inject.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

public final class TextInputViewInjector {
  public static void injectPresenter(TextInputView instance, TextInputContracts.Presenter presenter) {
    instance.presenter = presenter;
  }
}
