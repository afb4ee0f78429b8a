/*
 * Casts the given object to the presenter contract and stores it in the activity's package-private
 * field; any other type throws ClassCastException.
 */
package com.daltelin.daltelin.ui.goalContribution;

/**
 * Sets the screen's presenter on {@link GoalContributionActivity}.
 */
public final class GoalContributionBinder {

    public static void bindPresenter(final GoalContributionActivity activity,
                                     final Object presenter) {
        activity.presenter = (GoalContributionContract.GoalContributionPresenterContract) presenter;
    }
}
