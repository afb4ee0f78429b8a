/*
 * Builds the league table screen's collaborators. createCoordinator wires the three repositories,
 * the main-thread handler and the background executor into a LeagueTableCoordinator.
 * createPresenter reads the competition and season ids from the view's fragment arguments and
 * passes them, with the view, coordinator and navigator, into the presenter. Create the
 * coordinator first, because the presenter takes it as an argument.
 */
package com.daltelin.competition.league.table.view

import android.os.Handler
import androidx.fragment.app.Fragment
import com.daltelin.di.Navigator
import com.daltelin.league.tables.data.repository.LeagueTablesRepository
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

internal abstract class CompetitionLeagueTableFactory {

    companion object {
        @JvmStatic
        fun createCoordinator(
                teamsRepository: TeamsRepository,
                roundsRepository: RoundsRepository,
                leagueTablesRepository: LeagueTablesRepository,
                mainThreadHandler: Handler,
                backgroundExecutor: Executor
        ): CompetitionLeagueTableContract2.Coordinator {
            return LeagueTableCoordinator(
                    teamsRepository,
                    roundsRepository,
                    leagueTablesRepository,
                    mainThreadHandler,
                    backgroundExecutor
            )
        }

        @JvmStatic
        fun createPresenter(
                view: CompetitionLeagueTableContract2.View2,
                coordinator: CompetitionLeagueTableContract2.Coordinator,
                navigator: Navigator
        ): CompetitionLeagueTableContract2.Presenter {

            // The view must be a CompetitionLeagueTableFragment, or this cast throws
            // ClassCastException. Both ids are read with -1 passed as the fallback value, so a
            // missing argument reaches the presenter as -1.
            val competitionId = ExtrasReader.getIntArgument("competitionId", view as CompetitionLeagueTableFragment, -1)
            val seasonId = ExtrasReader.getIntArgument("seasonId", view as Fragment, -1)
            return CompetitionLeagueTablePresenter(
                    competitionId,
                    seasonId,
                    view,
                    coordinator,
                    navigator
            )
        }
    }
}
