package com.daltelin.daltelin.ui.teamDetails.scorers;

import dagger.internal.Preconditions;

/**
 * Builds a new presenter for the given fragment and repository on every call.
 */
public final class TeamScorersPresenterFactory {

    public static TeamScorersContract.TeamScorersPresenterContract newPresenter(Object view, Object repository) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(TeamScorersModule.providePresenter(
                (TeamScorersContract.TeamScorersView) view,
                (TeamScorersContract.TeamScorersRepository) repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
