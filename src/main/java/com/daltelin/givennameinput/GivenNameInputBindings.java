/*
 * Writes a presenter straight into a view's presenter field, and the Dagger component calls it
 * during injection.
 */
package com.daltelin.givennameinput;

public final class GivenNameInputBindings {
    public static void setPresenter(
            final GivenNameInputView view,
            final GivenNameInputContract.Presenter presenter) {

        view.presenter = presenter;
    }
}
