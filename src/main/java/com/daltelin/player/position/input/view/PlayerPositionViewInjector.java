/*
 * Writes a presenter straight into a view's field, used by the component when it injects that
 * view.
 */
package com.daltelin.player.position.input.view;

/**
 * Injects dependencies into a {@link PlayerPositionInputView}.
 *
 */
public final class PlayerPositionViewInjector {

    public static void setPresenter(final PlayerPositionInputView view, final PlayerPositionInputContract.Presenter presenter) {
        view.presenter = presenter;
    }
}
