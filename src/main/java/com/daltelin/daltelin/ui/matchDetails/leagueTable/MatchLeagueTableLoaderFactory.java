/*
 * Supplies the league table interactor to the dependency graph. get calls each of the six
 * providers on every invocation and hands the results to provideLoader, which builds the loader
 * through MatchLeagueTableModule.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.league.tables.data.repository.LeagueTablesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchLeagueTableLoaderFactory implements Factory<LeagueTableContract.Interactor> {
    /**
     * The providers are queried only in get, so nothing is resolved while this factory is being
     * constructed.
     */
    private Provider<TeamsRepository> teamsRepositoryProvider;

    private Provider<RoundsRepository> roundsRepositoryProvider;

    private Provider<CompetitionsRepository> competitionsRepositoryProvider;

    private Provider<LeagueTablesRepository> leagueTablesRepositoryProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    public MatchLeagueTableLoaderFactory(
            Provider<TeamsRepository> teamsRepositoryProvider,
            Provider<RoundsRepository> roundsRepositoryProvider,
            Provider<CompetitionsRepository> competitionsRepositoryProvider,
            Provider<LeagueTablesRepository> leagueTablesRepositoryProvider,
            Provider<Handler> handlerProvider,
            Provider<Executor> executorProvider) {
        this.teamsRepositoryProvider = teamsRepositoryProvider;
        this.roundsRepositoryProvider = roundsRepositoryProvider;
        this.competitionsRepositoryProvider = competitionsRepositoryProvider;
        this.leagueTablesRepositoryProvider = leagueTablesRepositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public LeagueTableContract.Interactor get() {
        // The arguments follow the same order as the fields, provideLoader and the
        // LeagueTableLoaderImpl constructor: teams, rounds, competitions, league tables, handler,
        // executor.
        return provideLoader(
                teamsRepositoryProvider.get(),
                roundsRepositoryProvider.get(),
                competitionsRepositoryProvider.get(),
                leagueTablesRepositoryProvider.get(),
                handlerProvider.get(),
                executorProvider.get());
    }

    /**
     * Static, so callers that already hold the dependencies can build the loader without
     * providers. If the module method returns null, Preconditions.checkNotNull throws a
     * NullPointerException carrying the given message.
     */
    public static LeagueTableContract.Interactor provideLoader(
            TeamsRepository teamsRepository,
            RoundsRepository roundsRepository,
            CompetitionsRepository competitionsRepository,
            LeagueTablesRepository leagueTablesRepository,
            Handler handler,
            Executor executor) {
        return Preconditions.checkNotNull(MatchLeagueTableModule.provideLoader(
                teamsRepository, roundsRepository, competitionsRepository, leagueTablesRepository, handler, executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
