/*
 * Dagger-style factory that builds the team league table presenter from view and repository
 * providers and refuses a null result.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeagueTablePresenterFactory implements Factory<TeamLeagueTableContract.TeamLeagueTablePresenterApi> {
    private Provider<TeamLeagueTableContract.TeamLeagueTableView> viewProvider;

    private Provider<TeamLeagueTableContract.TeamLeagueTableRepository> repositoryProvider;

    @Override
    public TeamLeagueTableContract.TeamLeagueTablePresenterApi get() {
        return newPresenter();
    }

    public TeamLeagueTableContract.TeamLeagueTablePresenterApi newPresenter() {
        // Each call pulls a fresh view and repository from the providers and builds a new
        // presenter.
        return providePresenter(viewProvider.get(), repositoryProvider.get());
    }

    public static TeamLeagueTableContract.TeamLeagueTablePresenterApi providePresenter(TeamLeagueTableContract.TeamLeagueTableView view, TeamLeagueTableContract.TeamLeagueTableRepository repository) {
        // Delegates construction to TeamLeagueTableModule.providePresenter; checkNotNull throws a
        // NullPointerException carrying the message if the module returns null.
        return Preconditions.checkNotNull(TeamLeagueTableModule.providePresenter(view, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
