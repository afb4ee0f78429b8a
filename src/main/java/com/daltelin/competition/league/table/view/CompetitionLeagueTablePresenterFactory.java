package com.daltelin.competition.league.table.view;

import com.daltelin.di.Navigator;

public final class CompetitionLeagueTablePresenterFactory implements b.b.c_2 {

    private javax.a.a_2<CompetitionLeagueTableContract.View2> dataSourceProvider;
    private javax.a.a_2<CompetitionLeagueTableContract.Coordinator> repositoryProvider;
    private javax.a.a_2<Navigator> schedulerProvider;

    @Override
    public Object b() {
        return get();
    }

    /**
     * Reads one value from each provider per call and passes the View2, Coordinator and Navigator
     * in that order.
     */
    public CompetitionLeagueTableContract.Presenter get() {
        return CompetitionLeagueTablePresenterFactory.providePresenter(dataSourceProvider.b(), repositoryProvider.b(), schedulerProvider.b());
    }

    /**
     * Delegates to CompetitionLeagueTableFactory.createPresenter with its arguments unchanged.
     */
    public static CompetitionLeagueTableContract.Presenter providePresenter(CompetitionLeagueTableContract.View2 dataSource, CompetitionLeagueTableContract.Coordinator repository, Navigator scheduler) {
        return b.b.g_2.a(CompetitionLeagueTableFactory.createPresenter(dataSource, repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
