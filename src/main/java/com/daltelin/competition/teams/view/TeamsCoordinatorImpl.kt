package com.daltelin.competition.teams.view

import android.os.Handler
import com.daltelin.competition.teams.view.list.toTeamUims
import com.daltelin.model.Round
import com.daltelin.model.Team
import com.daltelin.model.roundIds
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

/**
 * Loads rounds, then the teams in those rounds, on backgroundExecutor. Every result is posted to
 * mainThreadHandler.
 */
class TeamsCoordinatorImpl(private val teamsRepository: TeamsRepository,
                           private val roundsRepository: RoundsRepository,
                           private val mainThreadHandler: Handler,
                           private val backgroundExecutor: Executor
) : TeamsContract.TeamsCoordinator {
    override fun cancel() {
        backgroundExecutor.execute {
            teamsRepository.clearCache()
        }
    }

    override fun loadTeams(competitionId: Int, seasonId: Int, callback: TeamsContract.TeamsCoordinator.Callback) {
        // The cache clear is queued ahead of this load's task. On a single-thread executor it runs
        // before the fetch.
        cancel()
        backgroundExecutor.execute {
            roundsRepository.loadRoundsBetween(competitionId, seasonId, object : RoundsRepository.RoundsCallback {
                override fun onRounds(rounds: Set<Round>) {
                    // No rounds counts as no teams: the presenter shows the empty state.
                    if (rounds.isEmpty()) {
                        mainThreadHandler.post {
                            callback.onTeamsLoaded(listOf())
                        }
                    } else {
                        fetchTeams(competitionId, seasonId, rounds.roundIds(), callback)
                    }
                }

                // Unlike an empty set, onEmpty is reported as a load error.
                override fun onEmpty() {
                    mainThreadHandler.post {
                        callback.onErrorLoadingTeams()
                    }
                }
            })
        }
    }

    private fun fetchTeams(competitionId: Int, seasonId: Int, roundIds: Set<Int>, callback: TeamsContract.TeamsCoordinator.Callback) {
        teamsRepository.getTeamsForRounds(competitionId, seasonId, roundIds, object : TeamsRepository.TeamsCallbacks {
            override fun onTeams(teams: Set<Team>) {
                deliverTeams(teams, callback)
            }

            override fun onError() {
                mainThreadHandler.post {
                    callback.onErrorLoadingTeams()
                }
            }
        })
    }

    private fun deliverTeams(teams: Set<Team>, callback: TeamsContract.TeamsCoordinator.Callback) {
        // Mapping runs on the repository's callback thread, so the main thread only gets the
        // finished list.
        val uims = teams.toTeamUims()
        mainThreadHandler.post {
            callback.onTeamsLoaded(uims)
        }
    }
}
