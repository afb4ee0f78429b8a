/*
 * Defines the three roles of the teams screen. The view shows states, the presenter takes user and
 * lifecycle input, and the coordinator loads data and reports back through Callback.
 */
package com.daltelin.competition.teams.view

import com.daltelin.competition.teams.view.list.CompetitionTeamUIM
import com.daltelin.di.Navigator

interface TeamsContract {
    companion object

    interface TeamsView {
        companion object

        fun showLoading()

        fun showTeams(teams: List<CompetitionTeamUIM>)

        fun openTeam(navigator: Navigator, teamId: Int)

        fun showEmpty()

        fun showError()

        fun showRefreshing()
    }

    interface TeamsPresenter {
        fun attachView(view: TeamsView, seasonId: Int)

        fun detachView()

        fun onTeamClicked(teamId: Int)

        fun onSeasonChanged(seasonId: Int)

        fun retry()
    }

    interface TeamsCoordinator {
        interface Callback {
            fun onTeamsLoaded(teams: List<CompetitionTeamUIM>)

            fun onErrorLoadingTeams()
        }

        /**
         * In TeamsCoordinatorImpl, an empty round set leads to onTeamsLoaded with an empty list,
         * while missing rounds or missing teams lead to onErrorLoadingTeams.
         */
        fun loadTeams(competitionId: Int, seasonId: Int, callback: Callback)

        fun cancel()
    }
}
