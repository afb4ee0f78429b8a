/*
 * Loads the teams of a competition through callbacks, and resets state on error.
 */
package com.daltelin.teams.di

import com.daltelin.model.TeamDM

interface TeamsForRounds {
    fun loadTeams(competitionId: Int, callbacks: Callbacks)
    fun onError()

    interface Callbacks {
        fun onTeamsLoaded(teams: Set<TeamDM>)
        fun onNoData()
    }
}
