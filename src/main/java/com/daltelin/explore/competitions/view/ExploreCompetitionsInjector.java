/*
 * Assigns the given presenter directly to the fragment's package-visible presenter field, with no
 * null check.
 */
package com.daltelin.explore.competitions.view;

public final class ExploreCompetitionsInjector {

    //region Injection
    public static void injectPresenter(ExploreCompetitionsFragment fragment,
                                ExploreCompetitionsContract.ExploreCompetitionsPresenterContract presenter) {
        fragment.presenter = presenter;
    }
    //endregion
}
