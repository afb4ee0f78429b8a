/*
 * Assigns the presenter directly into the ContributionsView's presenter field, which must be
 * visible to this package.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

public final class ContributionsViewInjector {
    public static void injectPresenter(ContributionsView contributionsView, ContributionsContract.Presenter presenter) {
        contributionsView.presenter = presenter;
    }
}
