/*
 * Builds the team search presenter and coordinator and returns them only as TeamSearchContract
 * types. Build the coordinator first, because createPresenter takes it along with the view.
 */
package com.daltelin.team.search.view

import android.os.Handler
import com.daltelin.search.data.repositories.SearchRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

abstract class TeamSearchFactory {
    companion object {
        @JvmStatic
        fun createPresenter(view: TeamSearchContract.TeamSearchView, coordinator: TeamSearchContract.Coordinator): TeamSearchContract.Presenter {
            return TeamSearchPresenter(view, coordinator)
        }

        @JvmStatic
        fun createCoordinator(searchRepository: SearchRepository,
                              teamsRepository: TeamsRepository,
                              mainThreadHandler: Handler,
                              backgroundExecutor: Executor): TeamSearchContract.Coordinator {
            return TeamSearchCoordinator(searchRepository, teamsRepository, mainThreadHandler, backgroundExecutor)
        }
    }
}
