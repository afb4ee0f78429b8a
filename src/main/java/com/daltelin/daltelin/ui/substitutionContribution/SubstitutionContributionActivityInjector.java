/*
 * Sets the activity's package-private listener field, which receives its tab, menu and player
 * events.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

public final class SubstitutionContributionActivityInjector {
    public static void injectActions(SubstitutionContributionActivity instance, SubstitutionContributionContract.Listener listener) {
        instance.listener = listener;
    }
}
