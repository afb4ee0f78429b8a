/*
 * Wires a rounds repository and a teams repository into the internal interactor, giving callers
 * only the TeamsForRounds interface.
 */
package com.daltelin.teams.di

import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository

object TeamsForRoundsFactory {
    @JvmStatic
    fun create(roundsRepository: RoundsRepository, teamsRepository: TeamsRepository): TeamsForRounds {
        return TeamsForRoundsInteractor(roundsRepository, teamsRepository)
    }
}
