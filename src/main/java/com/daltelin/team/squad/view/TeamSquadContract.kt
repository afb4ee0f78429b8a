/*
 * Defines the squad screen's roles. The presenter takes user and lifecycle events. The view only
 * renders loading, error, empty or squad states and performs navigation with a navigator it is
 * given. The coordinator loads a team's squad and answers through Callbacks instead of a return
 * value.
 */
package com.daltelin.team.squad.view

import com.daltelin.di.Navigator
import com.daltelin.team.squad.view.position.TeamSquadItem

interface TeamSquadContract {

    companion object

    interface Presenter {
        fun attachView(view: View)
        fun onRetry()
        fun onPlayerClicked(playerId: Int)
        fun onTeamClicked()
        fun detachView()
    }

    interface View {

        companion object

        fun showLoading()
        fun showError()
        fun showEmpty()
        fun showSquad(squad: List<TeamSquadItem>)
        fun navigateToPlayer(navigator: Navigator, playerId: Int)
        fun navigateToTeam(navigator: Navigator, teamId: Int)
    }

    interface Coordinator {
        fun loadSquad(teamId: Int, callbacks: Callbacks)
        fun stop()

        interface Callbacks {
            fun onItemsLoaded(items: List<TeamSquadItem>)
            fun onError()
        }
    }
}
