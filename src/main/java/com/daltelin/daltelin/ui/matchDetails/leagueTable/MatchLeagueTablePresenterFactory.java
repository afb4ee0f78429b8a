package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new presenter from the provided view and loader. A null from the module
 * throws NullPointerException.
 */
public final class MatchLeagueTablePresenterFactory implements Factory<LeagueTableContract.Presenter> {
    private Provider<LeagueTableContract.View> viewProvider;

    private Provider<LeagueTableContract.Interactor> loaderProvider;

    public MatchLeagueTablePresenterFactory(
            Provider<LeagueTableContract.View> viewProvider,
            Provider<LeagueTableContract.Interactor> loaderProvider) {
        this.viewProvider = viewProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public LeagueTableContract.Presenter get() {
        return providePresenter(viewProvider.get(), loaderProvider.get());
    }

    public static LeagueTableContract.Presenter providePresenter(
            LeagueTableContract.View view, LeagueTableContract.Interactor loader) {
        return Preconditions.checkNotNull(MatchLeagueTableModule.providePresenter(view, loader),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
