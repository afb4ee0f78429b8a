/*
 * Writes a presenter straight into a ScoreCardView's presenter field, which must be visible from
 * this package.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

public final class ScoreCardViewInjector {
    public ScoreCardViewInjector() {
    }

    public static void injectPresenter(ScoreCardView instance, ScoreCardContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
