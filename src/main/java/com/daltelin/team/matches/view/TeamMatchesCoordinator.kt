/*
 * Loads a team's matches and the teams, rounds and competitions they refer to, then delivers one
 * TeamMatchesUIM, or an error or hidden signal, to the callbacks on the main thread. The work is a
 * chain: loadMatches starts on the background executor, and each later step (fetchTeams,
 * fetchRounds, fetchCompetitions, publishMatches) is called from the previous repository callback.
 * Each step passes all earlier results along as parameters instead of keeping them in fields. Any
 * step that finds no ids or gets a no-data answer ends the chain with onError, and every callback
 * is posted through the main-thread handler.
 */
package com.daltelin.team.matches.view

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.model.CompetitionDM
import com.daltelin.model.MatchDM
import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.model.competitionIds
import com.daltelin.model.roundIds
import com.daltelin.model.teamIds
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.team.matches.view.item.TeamMatchesUIM
import com.daltelin.team.matches.view.item.buildMatchList
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

internal class TeamMatchesCoordinator(
        private val teamsRepository: TeamsRepository,
        private val roundsRepository: RoundsRepository,
        private val matchesRepository: MatchesRepository,
        private val competitionsRepository: CompetitionsRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor) :
        TeamMatchesContract.TeamMatchesCoordinatorContract {


    /**
     * Clears repository state through cancel before starting; both are queued on the same
     * executor, so with a serial executor the clearing runs before this load.
     */
    override fun loadMatches(teamId: Int, callbacksTeam: TeamMatchesContract.TeamMatchesCoordinatorContract.TeamMatchesCallbacks) {
        cancel()
        backgroundExecutor.execute(
                object : Runnable {
                    override fun run() {
                        matchesRepository.getMatchesForTeam(teamId, object : MatchesRepository.MatchesCallback {
                            override fun onMatches(matches: Set<MatchDM>) {
                                // An empty match set hides the panel, while onNoMatches below
                                // counts as an error; the presenter treats these two outcomes
                                // differently.
                                if (matches.isEmpty()) {
                                    mainThreadHandler.post(object : Runnable {
                                        override fun run() {
                                            callbacksTeam.onHidden()
                                        }
                                    })
                                } else {
                                    fetchTeams(teamId, matches, callbacksTeam)
                                }
                            }

                            override fun onNoMatches() {
                                mainThreadHandler.post(object : Runnable {
                                    override fun run() {
                                        callbacksTeam.onError()
                                    }
                                })
                            }
                        })
                    }
                })
    }


    /**
     * Runs on the background executor, so it returns at once; it empties the teams, rounds and
     * matches repositories and refreshes the competitions repository.
     */
    override fun cancel() {
        backgroundExecutor.execute(
                object : Runnable {
                    override fun run() {
                        teamsRepository.clearCache()
                        roundsRepository.clear()
                        matchesRepository.clear()
                        competitionsRepository.refreshCompetitions()
                    }
                })
    }


    /**
     * Collects the team ids referenced by the matches and loads those teams; with no ids it
     * reports an error instead of querying the repository.
     */
    private fun fetchTeams(teamId: Int, matches: Set<MatchDM>, callbacks: TeamMatchesContract.TeamMatchesCoordinatorContract.TeamMatchesCallbacks) {
        val teamIds = matches.teamIds

        if (teamIds.isEmpty()) {
            mainThreadHandler.post(object : Runnable {
                override fun run() {
                    callbacks.onError()
                }
            })
        } else {
            // The chain continues on the thread that delivers this repository callback, not
            // necessarily the executor thread.
            teamsRepository.getTeamsByIds(teamIds, object : TeamsRepository.TeamsCallbacks {
                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    fetchRounds(teamId, matches, teams, callbacks)
                }

                override fun onNoData() {
                    mainThreadHandler.post(object : Runnable {
                        override fun run() {
                            callbacks.onError()
                        }
                    })
                }
            })
        }
    }


    /**
     * Loads the rounds the matches belong to, carrying the matches and teams forward; an empty id
     * set or an empty repository answer both become onError.
     */
    private fun fetchRounds(teamId: Int, matches: Set<MatchDM>, teams: Set<TeamDM>, callbacks: TeamMatchesContract.TeamMatchesCoordinatorContract.TeamMatchesCallbacks) {
        val roundIds = matches.roundIds

        if (roundIds.isEmpty()) {
            mainThreadHandler.post(object : Runnable {
                override fun run() {
                    callbacks.onError()
                }
            })
        } else {
            roundsRepository.loadRoundsByIds(roundIds, object : RoundsRepository.RoundsCallback {
                override fun onRounds(rounds: Set<RoundDM>) {
                    fetchCompetitions(teamId, matches, teams, rounds, callbacks)
                }

                override fun onEmpty() {
                    mainThreadHandler.post(object : Runnable {
                        override fun run() {
                            callbacks.onError()
                        }
                    })
                }
            })
        }
    }


    /**
     * Competition ids come from the loaded rounds rather than the matches, so this step needs
     * fetchRounds to have succeeded first.
     */
    private fun fetchCompetitions(teamId: Int, matches: Set<MatchDM>, teams: Set<TeamDM>, rounds: Set<RoundDM>, callbacks: TeamMatchesContract.TeamMatchesCoordinatorContract.TeamMatchesCallbacks) {
        val competitionIds = rounds.competitionIds()

        if (competitionIds.isEmpty()) {
            mainThreadHandler.post(object : Runnable {
                override fun run() {
                    callbacks.onError()
                }
            })
        } else {
            competitionsRepository.getCompetitionsByIds(competitionIds, object : CompetitionsRepository.CompetitionsCallback {
                override fun onSuccess(competitions: Set<CompetitionDM>) {
                    publishMatches(teamId, matches, teams, rounds, competitions, callbacks)
                }

                override fun onFailure() {
                    mainThreadHandler.post(object : Runnable {
                        override fun run() {
                            callbacks.onError()
                        }
                    })
                }
            })
        }
    }


    /**
     * Builds the UI model from all four sets plus the team id off the main thread, then posts only
     * the finished result to the callbacks.
     */
    private fun publishMatches(teamId: Int, matches: Set<MatchDM>, teams: Set<TeamDM>, rounds: Set<RoundDM>, competitions: Set<CompetitionDM>, callbacks: TeamMatchesContract.TeamMatchesCoordinatorContract.TeamMatchesCallbacks) {
        val uim = buildMatchList(matches, teams, rounds, competitions, teamId)

        mainThreadHandler.post(ShowMatchesRunnable(uim, this, callbacks))
    }


    /**
     * Carries the finished model to the main thread, where it calls onMatchesLoaded.
     */
    private class ShowMatchesRunnable(
            private val uim: TeamMatchesUIM,
            coordinator: TeamMatchesCoordinator,
            private val callbacks: TeamMatchesContract.TeamMatchesCoordinatorContract.TeamMatchesCallbacks) : Runnable {

        override fun run() = callbacks.onMatchesLoaded(uim)
    }
}
