/*
 * Writes the injected coordinator straight into AboutActivity's presenter field, which therefore
 * cannot be private.
 */
package com.daltelin.about.view.about;

public final class AboutActivity_MembersInjector {

    public static void injectPresenter(AboutActivity instance, ContributionsSheetContract.PlayerContributionCoordinator presenter) {
        instance.presenter = presenter;
    }
}
