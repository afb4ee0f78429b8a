/*
 * Writes the given presenter into the fragment's presenter field without any check, so a null
 * value is stored as it is.
 */
package com.daltelin.competition.stats.view;

public final class CompetitionScorersFragmentMembersInjector {
    public static void injectPresenter(CompetitionScorersFragment fragment,
            CompetitionScorersContract.ScorersPresenter presenter) {
        fragment.presenter = presenter;
    }
}
