/*
 * Writes the supplied presenter straight into the activity's presenter field, with no check, so
 * null is stored as is.
 */
package com.daltelin.team.search.view;

/**
 Activity injection for TeamSearchActivity
 */
public final class TeamSearchActivityInjector {
    public static void injectPresenter(com.daltelin.team.search.view.TeamSearchActivity activity, com.daltelin.team.search.view.TeamSearchContract.Presenter presenter) {
        activity.presenter = presenter;
    }
}
