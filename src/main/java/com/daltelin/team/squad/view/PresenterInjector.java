/*
 * Writes the given presenter straight into the fragment's presenter field, replacing any earlier
 * value.
 */
package com.daltelin.team.squad.view;

public final class PresenterInjector {
    
    public static void injectPresenter(TeamSquadFragment instance, TeamSquadContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
