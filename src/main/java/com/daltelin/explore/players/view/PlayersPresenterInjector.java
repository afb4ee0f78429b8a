/*
 * Writes the given presenter straight into the fragment's presenter field, replacing any earlier
 * value.
 */
package com.daltelin.explore.players.view;

public final class PlayersPresenterInjector {

    public static void injectPresenter(ExplorePlayersFragment fragment, ExplorePlayersContract2.PresenterActions presenter) {
        fragment.presenter = presenter;
    }

}
