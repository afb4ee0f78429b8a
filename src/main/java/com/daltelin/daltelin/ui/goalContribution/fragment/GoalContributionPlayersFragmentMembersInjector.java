/*
 * Assigns the presenter into the fragment's package-private field. It must run before the
 * fragment's onCreateView uses that field.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

public final class GoalContributionPlayersFragmentMembersInjector {
    public static void injectPresenter(GoalContributionPlayersFragment instance, GoalContributionContract.GoalContributionPresenterApi presenter) {
        instance.presenter = presenter;
    }
}
