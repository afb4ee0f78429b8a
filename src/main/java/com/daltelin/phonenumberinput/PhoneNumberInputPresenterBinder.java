/*
 * Assigns the presenter straight into the view's presenter field.
 */
package com.daltelin.phonenumberinput;

public final class PhoneNumberInputPresenterBinder {
    public static void bindPresenter(PhoneNumberInputView view, PhoneNumberInputContract.Presenter presenter) {
        view.presenter = presenter;
    }
}
