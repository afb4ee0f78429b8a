/*
 * Holds the static construction code used by the presenter and repository factories for the team
 * league table screen. providePresenter reads the team id from the fragment's arguments and builds
 * the presenter with the view and repository; createRepository hands its six dependencies straight
 * to TeamLeagueTableRepositoryImpl.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.league.tables.data.repository.LeagueTablesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class TeamLeagueTableModule {
    
    static TeamLeagueTableContract.TeamLeagueTablePresenterApi providePresenter(TeamLeagueTableContract.TeamLeagueTableView view,
                                                                                TeamLeagueTableContract.TeamLeagueTableRepository repository) {

        // The view is cast to TeamLeagueTableFragment to read its "teamId" argument, so any other
        // view implementation causes a ClassCastException; a missing argument gives -1.
        int teamId = ExtrasReader.getIntArgument("teamId", (TeamLeagueTableFragment) view, -1);

        return new TeamLeagueTablePresenter(teamId, view, repository);
    }

    static TeamLeagueTableContract.TeamLeagueTableRepository createRepository(TeamsRepository teamsRepository,
                                                                             RoundsRepository roundsRepository,
                                                                             CompetitionsRepository competitionsRepository,
                                                                             LeagueTablesRepository leagueTablesRepository,
                                                                             Handler mainUIHandler,
                                                                             Executor backgroundExecutor) {

        // Dependencies are passed through in the same order they arrive, with no extra setup.
        return new TeamLeagueTableRepositoryImpl(teamsRepository,
                                                 roundsRepository,
                                                 competitionsRepository,
                                                 leagueTablesRepository,
                                                 mainUIHandler,
                                                 backgroundExecutor);
    }
}
