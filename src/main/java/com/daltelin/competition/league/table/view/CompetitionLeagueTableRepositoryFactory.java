package com.daltelin.competition.league.table.view;

import android.os.Handler;

import com.daltelin.league.tables.data.repository.LeagueTablesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

/**
 * Produces a CompetitionLeagueTableContract.Coordinator from five provided dependencies.
 */
public final class CompetitionLeagueTableRepositoryFactory implements b.b.c_2 {

    private javax.a.a_2<TeamsRepository> teamsDataProvider;
    private javax.a.a_2<RoundsRepository> roundsDataProvider;
    private javax.a.a_2<LeagueTablesRepository> leagueTablesDataProvider;
    private javax.a.a_2<Handler> handlerProvider;
    private javax.a.a_2<Executor> executorProvider;

    @Override
    public Object b() {
        return get();
    }

    public CompetitionLeagueTableContract.Coordinator get() {
        // Reads each provider once per call, in the order createCoordinator takes them: teams,
        // rounds, league tables, handler, executor.
        return CompetitionLeagueTableRepositoryFactory.provideRepository(teamsDataProvider.b(), roundsDataProvider.b(), leagueTablesDataProvider.b(), handlerProvider.b(), executorProvider.b());
    }

    /**
     * Being static, this can be called with ready instances and no providers; it delegates to
     * CompetitionLeagueTableFactory.createCoordinator.
     */
    public static CompetitionLeagueTableContract.Coordinator provideRepository(TeamsRepository teamsRepository, RoundsRepository roundsRepository, LeagueTablesRepository leagueTablesRepository, Handler handler, Executor executor) {
        return b.b.g_2.a(CompetitionLeagueTableFactory.createCoordinator(teamsRepository, roundsRepository, leagueTablesRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
