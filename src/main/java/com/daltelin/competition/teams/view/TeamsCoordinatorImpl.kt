/*
 * Loads a competition season's teams in two steps, first the rounds and then the teams of those
 * rounds, and hands the result to the presenter's callback. The first step starts on the
 * background executor, and every callback call is posted through mainThreadHandler. Each
 * repository answer maps to one outcome. Rounds found lead to the team fetch, and an empty round
 * set or team set reports a list, which is empty for an empty round set. onEmpty or onNoData
 * report an error.
 */
package com.daltelin.competition.teams.view

import android.os.Handler
import com.daltelin.competition.teams.view.list.toUIM
import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.model.ids
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class TeamsCoordinatorImpl(private val teamsRepository: TeamsRepository,
                           private val roundsRepository: RoundsRepository,
                           private val mainThreadHandler: Handler,
                           private val backgroundExecutor: Executor
) : TeamsContract.TeamsCoordinator {
    /**
     * Queues teamsRepository.clearCache on the background executor and returns at once.
     */
    override fun cancel() {
        backgroundExecutor.execute {
            teamsRepository.clearCache()
        }
    }

    override fun loadTeams(competitionId: Int, seasonId: Int, callback: TeamsContract.TeamsCoordinator.Callback) {
        // Called before the load's own task is queued, so the cache clear is submitted ahead of
        // the new request.
        cancel()
        backgroundExecutor.execute {
            roundsRepository.loadRoundsForCompetitionAndSeason(competitionId, seasonId, object : RoundsRepository.RoundsCallback {
                override fun onRounds(rounds: Set<RoundDM>) {
                    if (rounds.isEmpty()) {
                        mainThreadHandler.post {
                            callback.onTeamsLoaded(listOf())
                        }
                    } else {
                        // The round ids go straight to the team fetch, on whatever thread the
                        // rounds callback runs on.
                        fetchTeams(competitionId, seasonId, rounds.ids(), callback)
                    }
                }

                // Unlike an empty set from onRounds, this path reports an error rather than an
                // empty list.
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
            override fun onTeamsLoaded(teams: Set<TeamDM>) {
                deliverTeams(teams, callback)
            }

            override fun onNoData() {
                mainThreadHandler.post {
                    callback.onErrorLoadingTeams()
                }
            }
        })
    }

    private fun deliverTeams(teams: Set<TeamDM>, callback: TeamsContract.TeamsCoordinator.Callback) {
        // Converted before posting, so the main thread receives only the finished list.
        val uims = teams.toUIM()
        mainThreadHandler.post {
            callback.onTeamsLoaded(uims)
        }
    }
}
