/*
 * Assigns the presenter field with a cast, so an object that is not a TeamScorersPresenterContract
 * throws ClassCastException.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

public final class TeamScorersFragmentInjector {
    public static void injectPresenter(TeamScorersFragment instance, Object presenter) {
        instance.presenter = (TeamScorersContract.TeamScorersPresenterContract) presenter;
    }
}
