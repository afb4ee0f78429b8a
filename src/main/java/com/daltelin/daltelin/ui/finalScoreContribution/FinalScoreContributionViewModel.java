/*
 * Turns a FinalScoreContributionState into values ready for Android views. Each visibility flag
 * becomes View.VISIBLE or View.GONE, so a hidden part takes no layout space, and team names are
 * upper-cased.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

import android.view.View;

public class FinalScoreContributionViewModel {

    private final FinalScoreContributionState state;

    FinalScoreContributionViewModel(FinalScoreContributionState state) {
        this.state = state;
    }

    public int getHomeVisibility() {
        return state.isHomeVisible() ? View.VISIBLE : View.GONE;
    }

    public int getAwayVisibility() {
        return state.isAwayVisible() ? View.VISIBLE : View.GONE;
    }

    public String getHomeTeamNameDisplay() {
        // Upper-casing uses the device's default locale.
        return state.getHomeTeamName().toUpperCase();
    }

    public String getAwayTeamNameDisplay() {
        return state.getAwayTeamName().toUpperCase();
    }
}
