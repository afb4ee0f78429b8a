/*
 * Adapts a player row for data binding. It exposes the number and name, and turns each selection
 * flag into View.VISIBLE when set or View.GONE otherwise, so an unselected marker takes no space
 * in the layout.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.view.View;

public class GoalContributionPlayerViewState {

    private final GoalContributionPlayer player;

    GoalContributionPlayerViewState(GoalContributionPlayer player) {
        this.player = player;
    }

    public String getNumber() {
        return player.getNumber();
    }

    public String getName() {
        return player.getName();
    }

    public int getScorerVisibility() {
        return (player.isSelectedAsScorer()) ? View.VISIBLE : View.GONE;
    }

    public int getAssisterVisibility() {
        return (player.isSelectedAsAssister()) ? View.VISIBLE : View.GONE;
    }

    public int getOwnGoalVisibility() {
        return (player.isSelectedAsOG()) ? View.VISIBLE : View.GONE;
    }
}
