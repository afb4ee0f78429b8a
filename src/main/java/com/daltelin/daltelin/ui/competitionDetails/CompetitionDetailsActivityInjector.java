/*
 * Sets a CompetitionDetailsActivity's presenter field from outside the activity, handing it a
 * ready presenter.
 */
package com.daltelin.daltelin.ui.competitionDetails;

public final class CompetitionDetailsActivityInjector {
    public static void injectPresenter(CompetitionDetailsActivity activity, CompetitionDetailsContract.Presenter presenter) {
        activity.presenter = presenter;
    }
}
