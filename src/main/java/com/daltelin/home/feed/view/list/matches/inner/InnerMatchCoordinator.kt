/*
 * Loads one match, then its round, then that round's competition, then the match's teams, and
 * turns them into an InnerMatchUIM for the callback. Each step starts inside the previous
 * repository's callback, and the first step runs on the background executor. Results and errors
 * are posted through the main-thread handler. The shared state is currentCallback: each post
 * checks that its callback is still the current one, so after a later fetchMatch or cancel,
 * earlier pending results are dropped without a call.
 */
package com.daltelin.home.feed.view.list.matches.inner

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.home.feed.view.list.matches.toInnerMatchUIM
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.model.CompetitionDM
import com.daltelin.model.MatchDM
import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class InnerMatchCoordinator(
        private val matchesRepository: MatchesRepository,
        private val teamsRepository: TeamsRepository,
        private val roundsRepository: RoundsRepository,
        private val competitionsRepository: CompetitionsRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor
) : InnerMatchContract.InnerMatchContractCoordinator {

    /**
     * Written by fetchMatch and cancel and read inside runnables posted to the main thread, so
     * volatile makes the latest value visible there. It is internal so MatchResultRunnable can run
     * the same identity check.
     */
    @Volatile
    internal var currentCallback: InnerMatchContract.InnerMatchContractCoordinator.InnerMatchContractCallback? = null

    override fun fetchMatch(matchId: Int, callback: InnerMatchContract.InnerMatchContractCoordinator.InnerMatchContractCallback) {
        // Clearing first makes any result still in flight from an earlier request fail the
        // identity check. Assigning the new callback afterwards makes this request the only one
        // that is delivered.
        cancel()
        currentCallback = callback

        backgroundExecutor.execute {
            matchesRepository.getMatchWithListener(matchId, object : MatchesRepository.SingleMatchListener {
                override fun onMatch(match: MatchDM) {
                    loadRounds(match, callback)
                }

                override fun onNoMatch() {
                    // Identity comparison (===) means only this exact callback instance counts as
                    // current.
                    mainThreadHandler.post { if (currentCallback === callback) callback.onError() }
                }
            })
        }
    }

    override fun cancel() {
        currentCallback = null
        // The repository resets run on the executor, not on the caller's thread.
        backgroundExecutor.execute {
            matchesRepository.clear()
            teamsRepository.clearCache()
            roundsRepository.clear()
            competitionsRepository.refreshCompetitions()
        }
    }

    private fun loadRounds(match: MatchDM, callback: InnerMatchContract.InnerMatchContractCoordinator.InnerMatchContractCallback) {
        roundsRepository.loadRoundsByIds(setOf(match.roundId), object : RoundsRepository.RoundsCallback {
            override fun onRounds(rounds: Set<RoundDM>) {
                // first with a predicate throws NoSuchElementException if the returned set has no
                // round whose id equals match.roundId.
                val round = rounds.first { it.id == match.roundId }

                loadCompetition(match, round, callback)
            }

            override fun onEmpty() {
                mainThreadHandler.post { if (currentCallback === callback) callback.onError() }
            }
        })
    }

    private fun loadCompetition(match: MatchDM, round: RoundDM, callback: InnerMatchContract.InnerMatchContractCoordinator.InnerMatchContractCallback) {
        competitionsRepository.getCompetition(round.competitionId, object : CompetitionsRepository.CompetitionCallback {
            override fun onSuccess(competition: CompetitionDM) {
                loadTeams(match, round, competition, callback)
            }

            override fun onFailure() {
                mainThreadHandler.post { if (currentCallback === callback) callback.onError() }
            }
        })
    }

    private fun loadTeams(match: MatchDM, round: RoundDM, competition: CompetitionDM, callback: InnerMatchContract.InnerMatchContractCoordinator.InnerMatchContractCallback) {
        teamsRepository.getTeamsByIds(match.teamIds, object : TeamsRepository.TeamsCallbacks {
            override fun onTeamsLoaded(teams: Set<TeamDM>) {
                buildUiModel(match, round, competition, teams, callback)
            }

            override fun onNoData() {
                mainThreadHandler.post { if (currentCallback === callback) callback.onError() }
            }
        })
    }

    private fun buildUiModel(match: MatchDM, round: RoundDM, competition: CompetitionDM, teams: Set<TeamDM>, callback: InnerMatchContract.InnerMatchContractCoordinator.InnerMatchContractCallback) {
        // Runs on whatever thread the teams callback uses; only delivery is moved to the main
        // thread.
        val uiModel = match.toInnerMatchUIM(round, competition, teams)

        // The runnable checks currentCallback again when it runs, so a cancel made after this post
        // still stops delivery.
        mainThreadHandler.post(MatchResultRunnable(uiModel, this, callback))
    }
}
