/*
 * Dagger-style factory that builds the team league table repository from six providers: teams,
 * rounds, competitions and league tables data sources, a Handler and an Executor. get and
 * newRepository pull one value from every provider per call and pass them to the static
 * provideRepository, which delegates to TeamLeagueTableModule.createRepository and rejects a null
 * result. No repository is cached here, so each get call constructs a new one.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.league.tables.data.repository.LeagueTablesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeagueTableRepositoryFactory implements Factory<TeamLeagueTableContract.TeamLeagueTableRepository> {
    private Provider<TeamsRepository> teamsProvider;

    private Provider<RoundsRepository> roundsProvider;

    private Provider<CompetitionsRepository> competitionsProvider;

    private Provider<LeagueTablesRepository> leagueTablesProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    /**
     * Only stores the providers; none of them is queried until get or newRepository runs.
     */
    public LeagueTableRepositoryFactory(Provider<TeamsRepository> teamsProvider, Provider<RoundsRepository> roundsProvider, Provider<CompetitionsRepository> competitionsProvider, Provider<LeagueTablesRepository> leagueTablesProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
        this.teamsProvider = teamsProvider;
        this.roundsProvider = roundsProvider;
        this.competitionsProvider = competitionsProvider;
        this.leagueTablesProvider = leagueTablesProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public TeamLeagueTableContract.TeamLeagueTableRepository get() {
        return newRepository();
    }

    public TeamLeagueTableContract.TeamLeagueTableRepository newRepository() {
        // Argument order must match provideRepository: teams, rounds, competitions, league tables,
        // the Handler passed as mainUIHandler and the Executor passed as backgroundExecutor.
        return provideRepository(teamsProvider.get(), roundsProvider.get(), competitionsProvider.get(), leagueTablesProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    public static TeamLeagueTableContract.TeamLeagueTableRepository provideRepository(TeamsRepository teamsRepository, RoundsRepository roundsRepository, CompetitionsRepository competitionsRepository, LeagueTablesRepository leagueTablesRepository, Handler mainUIHandler, Executor backgroundExecutor) {
        // checkNotNull throws a NullPointerException with the given message if the module method
        // returns null, so callers of get never see null.
        return Preconditions.checkNotNull(TeamLeagueTableModule.createRepository(teamsRepository, roundsRepository, competitionsRepository, leagueTablesRepository, mainUIHandler, backgroundExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
