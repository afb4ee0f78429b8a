/*
 * Loads a competition's teams in two asynchronous hops: rounds come from the rounds repository,
 * their ids are taken with ids(), and the teams for those ids come from the teams repository.
 * Results pass unchanged to the caller's callbacks, and onError resets both repositories.
 */
package com.daltelin.teams.di

import com.daltelin.model.RoundDM
import com.daltelin.model.TeamDM
import com.daltelin.model.ids
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository

internal class TeamsForRoundsInteractor(
    private val roundsRepository: RoundsRepository,
    private val teamsRepository: TeamsRepository
) : TeamsForRounds {

    override fun loadTeams(competitionId: Int, callbacks: TeamsForRounds.Callbacks) {
        roundsRepository.loadRoundsForCompetition(competitionId, object : RoundsRepository.RoundsCallback {
            override fun onRounds(rounds: Set<RoundDM>) {
                loadTeamsForRounds(rounds, callbacks)
            }

            // With no rounds there are no round ids to look up, so the teams repository is never
            // asked.
            override fun onEmpty() {
                callbacks.onNoData()
            }
        })
    }

    private fun loadTeamsForRounds(rounds: Set<RoundDM>, callbacks: TeamsForRounds.Callbacks) {
        val roundIds = rounds.ids()
        teamsRepository.getTeamsByRoundIds(roundIds, RoundTeamsCallbacks(callbacks))
    }

    override fun onError() {
        teamsRepository.clearCache()
        roundsRepository.clear()
    }

    /**
     * Forwards each callback unchanged, so the caller may see onTeamsLoaded once for cached teams
     * and again after the remote answer.
     */
    class RoundTeamsCallbacks(private val callbacks: TeamsForRounds.Callbacks) :
        TeamsRepository.TeamsCallbacks {
        override fun onTeamsLoaded(teams: Set<TeamDM>) {
            callbacks.onTeamsLoaded(teams)
        }

        override fun onNoData() {
            callbacks.onNoData()
        }
    }
}
