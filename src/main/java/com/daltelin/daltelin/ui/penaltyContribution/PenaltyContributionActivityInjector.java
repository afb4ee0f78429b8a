/*
 * Hands an already built presenter to the activity by setting its package-private field directly.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

public final class PenaltyContributionActivityInjector {
    public static void injectPresenter(PenaltyContributionActivity activity, PenaltyContributionContract.PenaltyContributionPresenterActions presenter) {
        activity.presenter = presenter;
    }
}
