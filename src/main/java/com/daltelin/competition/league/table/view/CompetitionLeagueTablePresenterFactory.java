/*
 * Dagger factory that builds the league table presenter from a View2, a Coordinator and a
 * Navigator, each read from its own provider. The presenter itself comes from
 * CompetitionLeagueTableFactory.createPresenter, and this class adds only the provider lookups and
 * a null check.
 */
package com.daltelin.competition.league.table.view;

import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompetitionLeagueTablePresenterFactory implements Factory<CompetitionLeagueTableContract2.Presenter> {

    private Provider<CompetitionLeagueTableContract2.View2> dataSourceProvider;
    private Provider<CompetitionLeagueTableContract2.Coordinator> repositoryProvider;
    private Provider<Navigator> schedulerProvider;

    public CompetitionLeagueTablePresenterFactory(Provider<CompetitionLeagueTableContract2.View2> dataSourceProvider, Provider<CompetitionLeagueTableContract2.Coordinator> repositoryProvider, Provider<Navigator> schedulerProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }


    public CompetitionLeagueTableContract2.Presenter get() {
        // Each call reads all three providers again, in argument order, before building a
        // presenter.
        return CompetitionLeagueTablePresenterFactory.providePresenter(dataSourceProvider.get(), repositoryProvider.get(), schedulerProvider.get());
    }

    public static CompetitionLeagueTableContract2.Presenter providePresenter(CompetitionLeagueTableContract2.View2 dataSource, CompetitionLeagueTableContract2.Coordinator repository, Navigator scheduler) {
        // A null from createPresenter throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(CompetitionLeagueTableFactory.createPresenter(dataSource, repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
