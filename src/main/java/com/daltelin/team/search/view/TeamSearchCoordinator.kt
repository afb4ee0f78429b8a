/*
 * Runs a team search in two steps on the background executor. First the search repository returns
 * result entries, then the teams repository loads the teams whose ids those entries hold, and the
 * pair is turned into UI models. Every outcome is posted through mainThreadHandler, so callbacks
 * run on the handler's thread. An empty id set, a cancelled or failed search and missing team data
 * all end in onSearchFailed.
 */
package com.daltelin.team.search.view

import android.os.Handler
import com.daltelin.model.TeamDM
import com.daltelin.search.model.SearchResultTeamDM
import com.daltelin.search.model.teamIds
import com.daltelin.search.data.repositories.SearchRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class TeamSearchCoordinator(private val searchRepository: SearchRepository,
                            private val teamsRepository: TeamsRepository,
                            private val mainThreadHandler: Handler,
                            private val backgroundExecutor: Executor) :
        TeamSearchContract.Coordinator {


    //region Coordinator Contract
    /**
     * Clears the search and teams repositories on the background executor
     */
    override fun cancelSearch() {
        // Clearing runs on the executor, so the caller is not blocked by repository work.
        backgroundExecutor.execute {
            searchRepository.clear()
            teamsRepository.clearCache()
        }
    }

    override fun search(input: String, callbacks: TeamSearchContract.Coordinator.SearchCallbacks) {
        backgroundExecutor.execute {
            searchRepository.searchResults(input, object : SearchRepository.SearchResultsCallback {
                override fun onResultsLoaded(searchResults: List<SearchResultTeamDM>) {
                    val teamIds = searchResults.teamIds()
                    // No ids is reported as a failure, not as an empty result list, so the view
                    // shows its error message.
                    if (teamIds.isEmpty()) {
                        mainThreadHandler.post { callbacks.onSearchFailed() }
                    } else {
                        loadTeams(teamIds, searchResults, callbacks)
                    }
                }

                override fun onCancelled() {
                    mainThreadHandler.post { callbacks.onSearchFailed() }
                }

                override fun onError() {
                    mainThreadHandler.post { callbacks.onSearchFailed() }
                }
            })
        }
    }

    /**
     * Runs on whatever thread delivers the search results.
     */
    private fun loadTeams(ids: Set<Int>,
                          searchResults: List<SearchResultTeamDM>,
                          callbacks: TeamSearchContract.Coordinator.SearchCallbacks) {
        teamsRepository.getTeamsByIds(ids, TeamsLoadCallback(searchResults, callbacks))
    }
    //endregion


    //region Callbacks
    private inner class TeamsLoadCallback(private val searchResults: List<SearchResultTeamDM>,
                                          private val callbacks: TeamSearchContract.Coordinator.SearchCallbacks) :
            TeamsRepository.TeamsCallbacks {

        override fun onNoData() {
            mainThreadHandler.post { callbacks.onSearchFailed() }
        }

        override fun onTeamsLoaded(teams: Set<TeamDM>) {
            // The conversion runs on the thread that delivers this callback; only the finished
            // list is posted.
            val uim = searchResults.toTeamSearchResultsUIM(teams)
            mainThreadHandler.post { callbacks.onSearchResults(uim) }
        }
    }
    //endregion
}
