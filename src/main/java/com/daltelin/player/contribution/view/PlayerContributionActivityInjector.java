/*
 * Sets the presenter field of a PlayerContributionActivity directly, so the activity receives its
 * presenter from outside.
 */
package com.daltelin.player.contribution.view;

public final class PlayerContributionActivityInjector {
    public static void injectPresenter(PlayerContributionActivity injectedPlayerActivity, PlayerContributionContract.Presenter injectedPresenter) {
        injectedPlayerActivity.presenter = injectedPresenter;
    }
}
