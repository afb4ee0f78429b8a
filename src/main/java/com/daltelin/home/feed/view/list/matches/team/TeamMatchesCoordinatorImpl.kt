/*
 * Loads a team on the background executor and combines it with the given feed matches into a
 * TeamMatchesUIM. It delivers that result, or an error when the repository has no data, on the
 * main thread through the Handler. Only the callback from the latest call is honoured: each posted
 * runnable checks that its callback is still currentCallback, so cancel() or a newer load silences
 * earlier requests.
 */
package com.daltelin.home.feed.view.list.matches.team

import android.os.Handler
import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM
import com.daltelin.home.feed.view.list.matches.toUIM
import com.daltelin.model.TeamDM
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

internal class TeamMatchesCoordinatorImpl(
        private val teamsRepository: TeamsRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor
) : TeamMatchesContract.Coordinator {

    /**
     * Written by loadTeamMatches and cancel, and read inside runnables running on the main thread.
     * Volatile makes each write visible to those reads.
     */
    @Volatile
    private var currentCallback: TeamMatchesContract.Coordinator.Callback? = null

    override fun loadTeamMatches(teamId: Int, matches: List<HomeFeedMatchDataUIM>, callback: TeamMatchesContract.Coordinator.Callback) {
        // Drops the previous callback and queues a cache clear before the new request is queued.
        cancel()
        currentCallback = callback

        backgroundExecutor.execute {
            teamsRepository.getTeam(teamId, object : TeamsRepository.TeamCallbacks {
                override fun onTeamLoaded(team: TeamDM) {
                    postMatches(team, matches, callback)
                }

                override fun onNoData() {
                    mainThreadHandler.post { if (currentCallback === callback) callback.onError() }
                }
            })
        }
    }

    override fun cancel() {
        currentCallback = null
        backgroundExecutor.execute {
            teamsRepository.clearCache()
        }
    }

    private fun postMatches(team: TeamDM, matches: List<HomeFeedMatchDataUIM>, callback: TeamMatchesContract.Coordinator.Callback) {
        val uim = team.toUIM(matches)
        mainThreadHandler.post {
            if (currentCallback === callback) callback.onLoaded(uim)
        }
    }
}
