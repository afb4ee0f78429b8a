/*
 * Builds the coordinator and the presenter for the teams screen from their dependencies, as static
 * functions that Java code can call.
 */
package com.daltelin.competition.teams.view

import android.os.Handler
import com.daltelin.di.Navigator
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

abstract class TeamsPresenterFactory {

    companion object {
        @JvmStatic
        fun createCoordinator(teamsRepository: TeamsRepository,
                              roundsRepository: RoundsRepository,
                              mainThreadHandler: Handler,
                              backgroundExecutor: Executor): TeamsContract.TeamsCoordinator {
            return TeamsCoordinatorImpl(teamsRepository, roundsRepository, mainThreadHandler, backgroundExecutor)
        }

        @JvmStatic
        fun createPresenter(view: TeamsContract.TeamsView, coordinator: TeamsContract.TeamsCoordinator, navigator: Navigator): TeamsContract.TeamsPresenter {
            // The ids come from the arguments of the fragment that is the view
            val competitionId = ExtrasReader.getIntArgument("competitionId", view as CompetitionTeamsFragment, -1)
            // The cast above throws for any view that is not a CompetitionTeamsFragment. A missing
            // seasonId becomes -1 and is passed on to the loader as it is.
            val seasonId = ExtrasReader.getIntArgument("seasonId", view, -1)
            // Passing the view here lets the presenter register itself as a lifecycle observer of
            // the fragment when it is constructed.
            return CompetitionTeamsPresenter(competitionId, seasonId, view, coordinator, navigator)
        }
    }
}
