/*
 * Writes the presenter straight into the view's presenter field during EmailInputComponent
 * injection.
 */
package com.daltelin.emailinput;

public final class EmailInputViewBinder {

    public static void setPresenter(EmailInputView target, EmailInputContract.Presenter presenter) {
        target.presenter = presenter;
    }
}
