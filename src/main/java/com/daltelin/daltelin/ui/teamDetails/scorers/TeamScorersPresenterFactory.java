/*
 * Wires the team scorers presenter for Dagger: get() reads both providers and passes their values
 * to the static newPresenter. newPresenter delegates to TeamScorersModule.providePresenter and can
 * also be called directly without providers.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get, for the fragment and repository its providers give at that
 * moment.
 */
public final class TeamScorersPresenterFactory implements Factory<TeamScorersContract.TeamScorersPresenterContract> {

    private Provider<TeamScorersContract.TeamScorersView> viewProvider;
    private Provider<TeamScorersContract.TeamScorersRepository> repositoryProvider;

    public TeamScorersPresenterFactory(
            Provider<TeamScorersContract.TeamScorersView> viewProvider,
            Provider<TeamScorersContract.TeamScorersRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TeamScorersContract.TeamScorersPresenterContract get() {
        return newPresenter(viewProvider.get(), repositoryProvider.get());
    }

    public static TeamScorersContract.TeamScorersPresenterContract newPresenter(
            TeamScorersContract.TeamScorersView view,
            Object repository) {

        // The repository comes in as Object and is cast here, so any other type throws
        // ClassCastException. A null presenter from the module throws NullPointerException with
        // the message below instead of being returned.
        return Preconditions.checkNotNull(TeamScorersModule.providePresenter(
                view,
                (TeamScorersContract.TeamScorersRepository) repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
