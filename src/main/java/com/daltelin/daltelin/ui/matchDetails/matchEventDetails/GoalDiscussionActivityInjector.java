/*
 * Assigns a presenter to a GoalDiscussionActivity; a non-GoalPresenter argument throws
 * ClassCastException.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

public final class GoalDiscussionActivityInjector {

    public static void injectPresenter(final GoalDiscussionActivity activity, final Object presenter) {
        activity.presenter = (GoalDiscussionContract.GoalPresenter) presenter;
    }
}
