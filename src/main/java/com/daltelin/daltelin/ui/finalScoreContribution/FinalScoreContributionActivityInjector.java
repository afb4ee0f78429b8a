/*
 * Writes a given presenter straight into the activity's presenter field, which must be visible
 * from this package.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

public final class FinalScoreContributionActivityInjector {
    public FinalScoreContributionActivityInjector() {
    }

    public static void injectPresenter(FinalScoreContributionActivity instance, FinalScoreContributionContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
