/*
 * Dagger factory that assembles the league table coordinator from teams, rounds and league table
 * repositories plus a Handler and an Executor. Construction is delegated to
 * CompetitionLeagueTableFactory.createCoordinator.
 */
package com.daltelin.competition.league.table.view;

import android.os.Handler;

import com.daltelin.league.tables.data.repository.LeagueTablesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a CompetitionLeagueTableContract2.Coordinator from five provided dependencies.
 */
public final class CompetitionLeagueTableRepositoryFactory implements Factory<CompetitionLeagueTableContract2.Coordinator> {

    private Provider<TeamsRepository> teamsDataProvider;
    private Provider<RoundsRepository> roundsDataProvider;
    private Provider<LeagueTablesRepository> leagueTablesDataProvider;
    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;


    public CompetitionLeagueTableContract2.Coordinator get() {
        // Each call reads the five providers again, in argument order, and passes the values
        // straight through.
        return CompetitionLeagueTableRepositoryFactory.provideRepository(teamsDataProvider.get(), roundsDataProvider.get(), leagueTablesDataProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    public static CompetitionLeagueTableContract2.Coordinator provideRepository(TeamsRepository teamsRepository, RoundsRepository roundsRepository, LeagueTablesRepository leagueTablesRepository, Handler handler, Executor executor) {
        // A null coordinator from createCoordinator makes checkNotNull throw a
        // NullPointerException with this message instead of returning it.
        return Preconditions.checkNotNull(CompetitionLeagueTableFactory.createCoordinator(teamsRepository, roundsRepository, leagueTablesRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
