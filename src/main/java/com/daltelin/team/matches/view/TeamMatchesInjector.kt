/*
 * Builds the coordinator and presenter for the team matches screen. createCoordinator only passes
 * the four repositories, the main-thread handler and the background executor on to
 * TeamMatchesCoordinator. createPresenter reads the team id from the fragment's arguments and
 * hands it to the presenter with the view, coordinator and navigator.
 */
package com.daltelin.team.matches.view

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.di.Navigator
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

internal abstract class TeamMatchesInjector {

    companion object Factory {
        @JvmStatic
        fun createCoordinator(
            teamsRepository: TeamsRepository,
            roundsRepository: RoundsRepository,
            matchesRepository: MatchesRepository,
            competitionsRepository: CompetitionsRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
        ): TeamMatchesContract.TeamMatchesCoordinatorContract {
            return TeamMatchesCoordinator(teamsRepository, roundsRepository, matchesRepository, competitionsRepository, mainThreadHandler, backgroundExecutor)
        }

        @JvmStatic
        fun createPresenter(
            view: TeamMatchesContract.TeamMatchesView,
            coordinator: TeamMatchesContract.TeamMatchesCoordinatorContract,
            navigator: Navigator
        ): TeamMatchesContract.TeamMatchesPresenterContract {
            // The view must be a TeamMatchesFragment, or the cast throws. The key matches the one
            // newInstance writes, and -1 is passed as the fallback.
            val teamId = ExtrasReader.getIntArgument("teamId", view as TeamMatchesFragment, -1)
            return TeamMatchesPresenter(teamId, view, coordinator, navigator)
        }
    }
}
