/*
 * Holds the static provider methods that the two factories delegate to. One builds the presenter
 * from the fragment's arguments; the other builds LeagueTableLoaderImpl from its repositories,
 * handler and executor.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.league.tables.data.repository.LeagueTablesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class MatchLeagueTableModule {

    static LeagueTableContract.Presenter providePresenter(final LeagueTableContract.View view, final LeagueTableContract.Interactor loader) {
        // The view must be a MatchLeagueTableFragment, because the ids are read from its
        // arguments; any other View fails this cast with a ClassCastException.
        final MatchLeagueTableFragment fragment = (MatchLeagueTableFragment) view;
        // A missing roundId becomes -1, which the presenter treats as no round: it shows the error
        // state and skips every load. Missing team ids also become -1.
        return new MatchLeagueTablePresenter(
                ExtrasReader.getIntArgument("roundId", fragment, -1),
                ExtrasReader.getIntArgument("homeTeamId", fragment, -1),
                ExtrasReader.getIntArgument("awayTeamId", fragment, -1),
                view, loader);
    }

    static LeagueTableContract.Interactor provideLoader(final TeamsRepository teamsRepository,
                                                        final RoundsRepository roundsRepository,
                                                        final CompetitionsRepository competitionsRepository,
                                                        final LeagueTablesRepository leagueTablesRepository,
                                                        final Handler handler,
                                                        final Executor executor) {
        return new LeagueTableLoaderImpl(teamsRepository, roundsRepository, competitionsRepository, leagueTablesRepository, handler, executor);
    }
}
