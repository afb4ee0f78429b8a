/*
 * Loads one team off the main thread and reports it back on the main thread as a TeamInputUIM.
 * loadTeam hands a LoadTeamTask to the background executor, and the task asks the teams repository
 * for the team. It then posts one of two small runnables to the main-thread handler, so the
 * callbacks never run on the executor. clear empties the repository cache directly on the calling
 * thread.
 */
package com.daltelin.team.input.view

import android.os.Handler
import com.daltelin.model.TeamDM
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class TeamInputCoordinator(
        private val teamsRepository: TeamsRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor
) : TeamInputContract.Coordinator {

    override fun loadTeam(teamId: Int, callbacks: TeamInputContract.Coordinator.Callbacks) {
        backgroundExecutor.execute(LoadTeamTask(this, teamId, callbacks))
    }


    override fun clear() {
        teamsRepository.clearCache()
    }


    /**
     * Nested rather than inner, so it holds the coordinator explicitly to reach its repository and
     * handler.
     */
    private class LoadTeamTask(
            private val coordinator: TeamInputCoordinator,
            private val teamId: Int,
            private val callbacks: TeamInputContract.Coordinator.Callbacks
    ) : Runnable {

        override fun run() {
            coordinator.apply {
                teamsRepository.getTeam(teamId, object : TeamsRepository.TeamCallbacks {
                    override fun onTeamLoaded(team: TeamDM) {
                        // Mapping happens on the thread that delivers the repository callback,
                        // before the hop to the main thread.
                        val uim = team.toTeamInputUIM()
                        mainThreadHandler.post(NotifyTeamLoadedRunnable(uim, callbacks))
                    }

                    override fun onNoData() {
                        mainThreadHandler.post(NotifyTeamNotFoundRunnable(callbacks))
                    }
                })
            }
        }


        private class NotifyTeamLoadedRunnable(
                private val uim: TeamInputUIM,
                private val callbacks: TeamInputContract.Coordinator.Callbacks
        ) : Runnable {

            override fun run() = callbacks.onTeamLoaded(uim)
        }


        private class NotifyTeamNotFoundRunnable(
                private val callbacks: TeamInputContract.Coordinator.Callbacks
        ) : Runnable {

            override fun run() = callbacks.onTeamNotFound()
        }
    }
}
