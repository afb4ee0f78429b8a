/*
 * Loads one match for the feed and builds a MatchUIM through a chain of repository calls: the
 * match, then its round, then the round's competition, then the match's teams. The first step runs
 * on backgroundExecutor, and the later steps run wherever each repository invokes its callback. A
 * generation counter stops a superseded load before it claims activeMatch. Each later step checks
 * activeMatch by identity before posting, so only the newest load that has not been cancelled
 * reaches its callback.
 */
package com.daltelin.home.feed.view.list.matches.match

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.home.feed.view.list.matches.toMatchUIM
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.model.CompetitionDM
import com.daltelin.model.MatchDM
import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

internal class MatchCoordinator(
    private val matchesRepository: MatchesRepository,
    private val teamsRepository: TeamsRepository,
    private val roundsRepository: RoundsRepository,
    private val competitionsRepository: CompetitionsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : MatchContract.Coordinator {

    /**
     * cancel() increments this. A load remembers the value it started with and drops out in
     * onMatch or onNoMatch once the value has changed.
     */
    @Volatile
    private var generation = 0

    /**
     * Set when onMatch passes the generation check and nulled by cancel(). Later steps compare
     * against it by reference, not by id.
     */
    @Volatile
    private var activeMatch: MatchDM? = null

    /**
     * Unless cancel() or a newer load supersedes it, every failure along the chain reports onEmpty
     * and only a full chain reports onLoaded. Both
     * are posted to mainThreadHandler, so the callback always runs on the main thread.
     */
    override fun loadMatch(matchId: Int, callback: MatchContract.Coordinator.Callback2) {
        // Cancelling first invalidates any earlier load, and reading generation afterwards gives
        // this load its own number. For example, loadMatch(7) followed by loadMatch(9) leaves load
        // 7 holding an old number, so its onMatch returns early.
        cancel()
        val gen = generation
        backgroundExecutor.execute {
            matchesRepository.getMatchWithListener(matchId, object : MatchesRepository.SingleMatchListener {
                override fun onMatch(match: MatchDM) {
                    synchronized(this@MatchCoordinator) {
                        // The check and the assignment share the monitor with cancel(), so a
                        // cancel cannot land between them and leave a stale match active.
                        if (generation != gen) return
                        activeMatch = match
                    }
                    loadRounds(match, callback)
                }

                override fun onNoMatch() {
                    mainThreadHandler.post { if (generation == gen) callback.onEmpty() }
                }
            })
        }
    }

    override fun cancel() {
        synchronized(this) {
            generation++
            activeMatch = null
        }
        // The cache clearing goes to the executor instead of running inline. It is submitted
        // before the load task that loadMatch queues next.
        backgroundExecutor.execute {
            matchesRepository.clear()
            teamsRepository.clearCache()
            roundsRepository.clear()
            competitionsRepository.refreshCompetitions()
        }
    }

    private fun loadRounds(match: MatchDM, callback: MatchContract.Coordinator.Callback2) {
        roundsRepository.loadRoundsByIds(setOf(match.roundId), object : RoundsRepository.RoundsCallback {
            override fun onRounds(rounds: Set<RoundDM>) {
                // first throws NoSuchElementException if no returned round has the match's
                // roundId. Any other rounds in the set are ignored.
                val round = rounds.first { it.id == match.roundId }
                loadCompetition(match, round, callback)
            }

            override fun onEmpty() {
                mainThreadHandler.post { if (activeMatch === match) callback.onEmpty() }
            }
        })
    }

    private fun loadCompetition(match: MatchDM, round: RoundDM, callback: MatchContract.Coordinator.Callback2) {
        competitionsRepository.getCompetition(round.competitionId, object : CompetitionsRepository.CompetitionCallback {
            override fun onSuccess(competition: CompetitionDM) {
                loadTeams(match, round, competition, callback)
            }

            override fun onFailure() {
                mainThreadHandler.post { if (activeMatch === match) callback.onEmpty() }
            }
        })
    }

    private fun loadTeams(match: MatchDM, round: RoundDM, competition: CompetitionDM, callback: MatchContract.Coordinator.Callback2) {
        teamsRepository.getTeamsByIds(match.teamIds, object : TeamsRepository.TeamsCallbacks {
            override fun onTeamsLoaded(teams: Set<TeamDM>) {
                deliverMatch(match, round, competition, teams, callback)
            }

            override fun onNoData() {
                mainThreadHandler.post { if (activeMatch === match) callback.onEmpty() }
            }
        })
    }

    private fun deliverMatch(match: MatchDM, round: RoundDM, competition: CompetitionDM, teams: Set<TeamDM>, callback: MatchContract.Coordinator.Callback2) {
        val uim = match.toMatchUIM(round, competition, teams)
        mainThreadHandler.post { if (activeMatch === match) callback.onLoaded(uim) }
    }

}
