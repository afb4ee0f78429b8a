/*
 * Assigns the presenter to the package-private field of CardContributionActivity, through which
 * the activity forwards every user action.
 */
package com.daltelin.daltelin.ui.cardContribution;

public final class CardContributionActivityInjector {

    public static void setPresenter(final CardContributionActivity instance,
                                    final com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
