/*
 * Assigns the presenter to HouseNameOrNumberInputView's presenter field, overwriting any previous
 * value; the component calls it from inject.
 */
package com.daltelin.housenameornumberinput;

public final class HouseNameOrNumberInputViewInjector {

    public static void injectPresenter(final HouseNameOrNumberInputView implementation, final HouseNameOrNumberInputContract.Presenter presenter) {
        implementation.presenter = presenter;
    }
}
