/*
 * Loads league tables in a chain: league tables, then rounds by the tables' round ids, then teams
 * by their team ids, and finally UI models built from all three. The first fetch runs on the
 * background executor, and each later step runs on whatever thread the previous repository
 * callback uses. Every outcome is posted to the presenter through the main thread handler. Each
 * load first queues a cache clear on the same executor, so with a single-thread executor the clear
 * finishes before the fetch begins.
 */
package com.daltelin.competition.league.table.view

import android.os.Handler
import com.daltelin.competition.league.table.view.CompetitionLeagueTableContract2.Coordinator.Callback2
import com.daltelin.competition.league.table.view.adapter.toUIM
import com.daltelin.league.tables.data.repository.LeagueTablesRepository
import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.model.leaguetable.LeagueTable
import com.daltelin.model.leaguetable.roundIds
import com.daltelin.model.leaguetable.teamIds
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

internal class LeagueTableCoordinator(
    private val teamsRepository: TeamsRepository,
    private val roundsRepository: RoundsRepository,
    private val leagueTablesRepository: LeagueTablesRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : CompetitionLeagueTableContract2.Coordinator {

    override fun clearCache() {
        // Runs off the caller's thread and returns at once; the repositories are cleared only when
        // the executor gets to this task.
        backgroundExecutor.execute {
            teamsRepository.clearCache()
            roundsRepository.clear()
            leagueTablesRepository.refreshAll()
        }
    }

    override fun loadLeagueTables(competitionId: Int, seasonId: Int, callback: Callback2) {
        // Queued before the fetch; the ordering only holds if the executor runs tasks one at a
        // time in submission order.
        clearCache()
        backgroundExecutor.execute {
            leagueTablesRepository.fetchLeagueTables(
                competitionId,
                seasonId,
                object : LeagueTablesRepository.RepositoryCallbacks {
                    override fun onComplete() {
                        // A completion signal from the repository reaches the presenter as
                        // onError.
                        mainThreadHandler.post { callback.onError() }
                    }

                    override fun onLeagueTablesLoaded(leagueTables: Set<LeagueTable>) {
                        // Only an empty table set counts as empty; failures further down the chain
                        // are all reported as errors.
                        if (leagueTables.isEmpty()) {
                            mainThreadHandler.post { callback.onEmpty() }
                        } else {
                            loadRounds(leagueTables, callback)
                        }
                    }
                })
        }
    }

    private fun loadRounds(leagueTables: Set<LeagueTable>, callback: Callback2) {
        roundsRepository.loadRoundsByIds(
            leagueTables.roundIds(),
            object : RoundsRepository.RoundsCallback {
                override fun onRounds(rounds: Set<RoundDM>) {
                    loadTeams(rounds, leagueTables, callback)
                }

                override fun onEmpty() {
                    // No matching rounds is treated as an error, not as an empty result.
                    mainThreadHandler.post { callback.onError() }
                }
            })
    }

    private fun loadTeams(rounds: Set<RoundDM>, leagueTables: Set<LeagueTable>, callback: Callback2) {
        val teamIds = leagueTables.teamIds()
        // When the tables reference no teams, the teams repository is never queried.
        if (teamIds.isEmpty()) {
            mainThreadHandler.post { callback.onError() }
        } else {
            teamsRepository.getTeamsByIds(
                teamIds,
                object : TeamsRepository.TeamsCallbacks {
                    override fun onTeamsLoaded(teams: Set<TeamDM>) {
                        buildLeagueTables(leagueTables, teams, rounds, callback)
                    }

                    override fun onNoData() {
                        mainThreadHandler.post { callback.onError() }
                    }
                })
        }
    }

    private fun buildLeagueTables(
        leagueTables: Set<LeagueTable>,
        teams: Set<TeamDM>,
        rounds: Set<RoundDM>,
        callback: Callback2
    ) {
        // The mapping runs on the repository's callback thread; only delivering the finished list
        // moves to the main thread.
        val models = leagueTables.toUIM(teams, rounds)
        mainThreadHandler.post { callback.onLeagueTablesLoaded(models) }
    }
}
