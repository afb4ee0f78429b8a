/*
 * Turns a competition and season into scorer UI models. generation numbers the requests: each load
 * captures its value after cancel() has raised it, and every result is checked against it on the
 * main thread. Only the first step is started on backgroundExecutor; each later step runs on
 * whichever thread the previous repository calls back on.
 */
package com.daltelin.competition.stats.view

import android.os.Handler
import com.daltelin.competition.stats.view.CompetitionScorersContract.ScorersCoordinator
import com.daltelin.competition.stats.view.CompetitionScorersContract.ScorersCoordinator.ScorersCallback
import com.daltelin.competition.stats.view.scorers.toUIM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.ApiPlayerMatchStats
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.model.entity.getPlayerIds
import com.daltelin.model.entity.getTeamIds
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.player.stats.data.repository.PlayerStatsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads in three chained steps: player stats, then player profiles, then teams. Every outcome is
 * posted to mainThreadHandler, so ScorersCallback runs on the main thread; an outcome of a load
 * that cancel() or a newer load has superseded is dropped there instead.
 */
class DefaultScorersCoordinator(
    private val playerStatsRepository: PlayerStatsRepository,
    private val playerProfilesRepository: PlayerProfileRepository,
    private val teamsRepository: TeamsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : ScorersCoordinator {

    /**
     * Current request number; a posted result is delivered only if it still equals the number its
     * load captured.
     */
    private val generation = AtomicInteger()

    override fun loadScorers(competitionId: Int, seasonId: Int, callback: ScorersCallback) {
        // Example: generation is 3, cancel raises it to 4 and this load keeps 4; a later load
        // raises it to 5, so any result tagged 4 is dropped. The cache clears are queued ahead of
        // this load's task, but they finish first only if backgroundExecutor runs tasks in order.
        cancel()
        val request = generation.get()

        backgroundExecutor.execute {
            playerStatsRepository.loadPlayerStatsForSeason(competitionId, seasonId, object : PlayerStatsRepository.PlayerStatsCallback {
                override fun onSuccess(playerStats: Set<ApiPlayerMatchStats>) {
                    loadProfiles(playerStats, callback, request)
                }

                override fun onError() {
                    mainThreadHandler.post { if (request == generation.get()) callback.onError() }
                }
            })
        }
    }

    override fun cancel() {
        // Work already running is not stopped; raising the number only makes its results be
        // ignored.
        generation.incrementAndGet()
        backgroundExecutor.execute {
            playerStatsRepository.clear()
            teamsRepository.clearCache()
        }
    }

    private fun loadProfiles(playerStats: Set<ApiPlayerMatchStats>, callback: ScorersCallback, request: Int) {
        // No stats means no scorers: an empty list is delivered, which the presenter shows as its
        // empty state.
        if (!playerStats.isEmpty()) {
            playerProfilesRepository.getPlayerProfiles(
                playerStats.getPlayerIds(),
                object : PlayerProfileRepository.ProfileListCallbacks {
                    override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {
                        loadTeams(playerStats, playerProfiles, callback, request)
                    }

                    override fun onError() {
                        mainThreadHandler.post { if (request == generation.get()) callback.onError() }
                    }
                })
        } else {
            mainThreadHandler.post { if (request == generation.get()) callback.onScorersLoaded(emptyList()) }
        }
    }

    private fun loadTeams(playerStats: Set<ApiPlayerMatchStats>, playerProfiles: Set<PlayerProfileDM>, callback: ScorersCallback, request: Int) {
        val teamIds = playerStats.getTeamIds()
        // Stats with no team ids are reported as an error, not as an empty list.
        if (teamIds.isNotEmpty()) {
            teamsRepository.getTeamsByIds(teamIds, object : TeamsRepository.TeamsCallbacks {
                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    deliverScorers(teams, playerProfiles, playerStats, callback, request)
                }

                override fun onNoData() {
                    // A team lookup that returns no data also counts as an error.
                    mainThreadHandler.post { if (request == generation.get()) callback.onError() }
                }
            })
        } else {
            mainThreadHandler.post { if (request == generation.get()) callback.onError() }
        }
    }

    private fun deliverScorers(
        teams: Set<TeamDM>,
        playerProfiles: Set<PlayerProfileDM>,
        playerStats: Set<ApiPlayerMatchStats>,
        callback: ScorersCallback,
        request: Int
    ) {
        // The UI list is built on the calling thread, so only the ready list is posted to the main
        // thread.
        val list = playerStats.toUIM(playerProfiles, teams)
        mainThreadHandler.post { if (request == generation.get()) callback.onScorersLoaded(list) }
    }
}
