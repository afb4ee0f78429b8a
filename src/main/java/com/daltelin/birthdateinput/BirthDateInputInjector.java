/*
 * Sets the view's presenter field directly to the given presenter instance.
 */
package com.daltelin.birthdateinput;

public final class BirthDateInputInjector {

    public static void injectPresenter(BirthDateInputView view, BirthDateContract.BirthDatePresenterApi presenter) {
        view.presenter = presenter;
    }
}
