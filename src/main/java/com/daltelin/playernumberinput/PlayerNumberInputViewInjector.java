/*
 * Sets the given presenter directly on the view's presenter field, replacing any earlier value.
 */
package com.daltelin.playernumberinput;

public final class PlayerNumberInputViewInjector {

    public static void injectPresenter(PlayerNumberInputView playerNumberInputView, PlayerNumberInputContract.Presenter presenter) {
        playerNumberInputView.presenter = presenter;
    }
}
