/*
 * Builds the team input presenter and coordinator behind their contract types, and the @JvmStatic
 * companion functions let Java code call them as static methods. A coordinator must exist before
 * createPresenter, which takes it as an argument.
 */
package com.daltelin.team.input.view

import android.os.Handler
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

abstract class TeamInputFactory {

    companion object {

        @JvmStatic
        fun createPresenter(view: TeamInputContract.View, coordinator: TeamInputContract.Coordinator): TeamInputContract.Presenter =
            TeamInputPresenter(view, coordinator)


        @JvmStatic
        fun createCoordinator(teamsRepository: TeamsRepository, mainThreadHandler: Handler, backgroundExecutor: Executor): TeamInputContract.Coordinator =
            TeamInputCoordinator(teamsRepository, mainThreadHandler, backgroundExecutor)
    }
}
