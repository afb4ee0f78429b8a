/*
 * Loads the explore content in two chained steps: first the fixed set of teams from
 * ExploreContent.teamIds, then the top regions, combining both into one ExploreContent. Loading
 * starts on the background executor, and every outcome is posted to the main thread handler, so
 * the callbacks run on the handler's thread. A failure in either step reports onError, and the
 * region step runs only after teams have arrived. cancel clears both repositories on the
 * background executor.
 */
package com.daltelin.explore.content.view

import android.os.Handler
import com.daltelin.explore.content.view.list.ExploreContent
import com.daltelin.explore.content.view.list.toPopularTeams
import com.daltelin.explore.content.view.list.toTopRegions
import com.daltelin.model.TeamDM
import com.daltelin.model.TopRegionDM
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.top.regions.data.di.RegionsRepository
import java.util.concurrent.Executor

internal class ExploreContentCoordinator(
        private val topRegionsRepository: RegionsRepository,
        private val teamsRepository: TeamsRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor
) : ExploreContentContract.Coordinator {

    override fun loadContent(callbacks: ExploreContentContract.Coordinator.Callbacks) {
        backgroundExecutor.execute {
            teamsRepository.getTeamsByIds(ExploreContent.teamIds,
                    object : TeamsRepository.TeamsCallbacks {
                        override fun onTeamsLoaded(teams: Set<TeamDM>) {
                            // Regions are requested from inside the teams callback, so the two
                            // repositories are queried one after the other, not in parallel.
                            loadTopRegions(teams, callbacks)
                        }

                        override fun onNoData() {
                            mainThreadHandler.post { callbacks.onError() }
                        }
                    })
        }
    }

    private fun loadTopRegions(teams: Set<TeamDM>, callbacks: ExploreContentContract.Coordinator.Callbacks) {
        topRegionsRepository.load(TopRegionsResultHandler(teams, callbacks))
    }

    override fun cancel() {
        // Both clears run as one task on the background executor, not on the calling thread.
        backgroundExecutor.execute {
            teamsRepository.clearCache()
            topRegionsRepository.clear()
        }
    }

    /**
     * Holds the teams from the first step so they can be merged with the regions once those
     * arrive.
     */
    private inner class TopRegionsResultHandler(
            private val teams: Set<TeamDM>,
            private val callbacks: ExploreContentContract.Coordinator.Callbacks
    ) : RegionsRepository.RegionsCallback {

        override fun onSuccess(topRegions: Set<TopRegionDM>) {
            val content = ExploreContent(teams.toPopularTeams(),
                    topRegions.toTopRegions())
            mainThreadHandler.post { callbacks.onContentLoaded(content) }
        }

        override fun onNoData() {
            mainThreadHandler.post { callbacks.onError() }
        }
    }
}
