/*
 * Assigns the presenter straight to the view's presenter field, overwriting any earlier one.
 */
package com.daltelin.postcodeinput;

public final class PostcodeInputViewInjector2 {

    public static void injectPresenter(PostcodeInputView postcodeInputView, PostcodeInputContract.Presenter presenter) {
        postcodeInputView.presenter = presenter;
    }
}
