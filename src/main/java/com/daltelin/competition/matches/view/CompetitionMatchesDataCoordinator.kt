/*
 * Loads a competition season's matches and their teams, builds the screen model and hands it back
 * on the main thread. A load starts on backgroundExecutor and asks the matches repository for the
 * matches. loadTeams then fetches the teams those matches reference, and deliverMatches converts
 * both into the UI model. Each outcome reaches the callback through mainThreadHandler.post, so
 * Callback2 methods run on the handler's thread whatever thread the repositories answer on.
 * clear() also runs on backgroundExecutor.
 */
package com.daltelin.competition.matches.view

import android.os.Handler
import com.daltelin.competition.matches.view.CompetitionMatchesContract.Coordinator
import com.daltelin.competition.matches.view.matchday.toUIM
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.model.MatchDM
import com.daltelin.model.TeamDM
import com.daltelin.model.teamIds
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

internal class CompetitionMatchesDataCoordinator(private val teamsRepository: TeamsRepository,
                                                 private val matchesRepository: MatchesRepository,
                                                 private val mainThreadHandler: Handler,
                                                 private val backgroundExecutor: Executor) : Coordinator {

    override fun loadMatches(competitionId: Int, seasonId: Int, callback: Coordinator.Callback2) {
        // clear() queues its cache wipe as its own executor task, so on an executor that runs
        // tasks in submission order the caches are emptied before this fetch starts.
        clear()

        backgroundExecutor.execute {
            matchesRepository.getMatchesForCompetition(competitionId,
                    seasonId,
                    object : MatchesRepository.MatchesCallback {
                        override fun onMatches(matches: Set<MatchDM>) {
                            // A successful but empty result becomes onEmpty, while onNoMatches
                            // becomes onError, so the view can tell "no matches" apart from "no
                            // data".
                            if (matches.isEmpty()) {
                                mainThreadHandler.post { callback.onEmpty() }
                            } else {
                                // This runs on the repository's callback thread. Nothing is posted
                                // to the main thread until a final result is ready.
                                loadTeams(matches, callback)
                            }
                        }

                        override fun onNoMatches() {
                            mainThreadHandler.post { callback.onError() }
                        }
                    })
        }
    }

    private fun loadTeams(matches: Set<MatchDM>, callback: Coordinator.Callback2) {
        val teamIds = matches.teamIds

        // Matches with no team ids cannot be shown with their teams, so this counts as an error
        // rather than an empty result.
        if (teamIds.isEmpty()) {
            mainThreadHandler.post { callback.onError() }
        } else {
            teamsRepository.getTeamsByIds(teamIds, object : TeamsRepository.TeamsCallbacks {
                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    deliverMatches(teams, matches, callback)
                }

                override fun onNoData() {
                    mainThreadHandler.post { callback.onError() }
                }
            })
        }
    }

    /**
     * The conversion with toUIM runs on the caller's thread, and only the finished model is
     * posted, so the main thread does no mapping work.
     */
    private fun deliverMatches(teams: Set<TeamDM>, matches: Set<MatchDM>, callback: Coordinator.Callback2) {
        val matchesUIM = matches.toUIM(teams)
        mainThreadHandler.post { callback.onMatchesLoaded(matchesUIM) }
    }

    override fun clear() {
        backgroundExecutor.execute {
            teamsRepository.clearCache()
            matchesRepository.clear()
        }
    }

}
