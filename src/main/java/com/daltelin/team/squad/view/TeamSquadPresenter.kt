/*
 * Drives the squad screen. Each lifecycle start of the view, and each retry, asks the coordinator
 * for the team's squad. The results switch the view between loading, squad, empty and error. After
 * the first non-empty squad, reloads show no loading state and errors are ignored, so the last
 * squad stays on screen. A lifecycle stop calls coordinator.stop.
 */
package com.daltelin.team.squad.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.di.Navigator
import com.daltelin.team.squad.view.TeamSquadContract.Coordinator
import com.daltelin.team.squad.view.TeamSquadContract.Presenter
import com.daltelin.team.squad.view.TeamSquadContract.View
import com.daltelin.team.squad.view.position.TeamSquadItem

class TeamSquadPresenter(private val teamId: Int,
                         private var view: View?,
                         private val coordinator: Coordinator,
                         private val navigator: Navigator)
    : LifecycleObserver, Coordinator.Callbacks, Presenter {

    init {
        // Only a view that is a LifecycleOwner gets the onStart and onStop hooks. For any other
        // view, loading starts only through onRetry.
        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    private var firstLoad: Boolean = true

    override fun attachView(view: View) {
        // This does not register a lifecycle observer, unlike the constructor.
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        requestSquad()
    }

    override fun onRetry() {
        requestSquad()
    }

    private fun requestSquad() {
        view?.let {
            // A teamId of -1 makes no request and leaves the view unchanged.
            if (teamId != -1) {
                if (firstLoad) {
                    it.showLoading()
                }
                coordinator.loadSquad(teamId, this)
            }
        }
    }

    override fun onItemsLoaded(items: List<TeamSquadItem>) {
        view?.let {
            if (items.isNotEmpty()) {
                it.showSquad(items)
                firstLoad = false
            } else {
                // An empty result leaves firstLoad true, so a later error still shows the error
                // state.
                it.showEmpty()
            }
        }
    }

    override fun onError() {
        if (firstLoad) {
            view?.showError()
        }
    }

    override fun onPlayerClicked(playerId: Int) {
        view?.navigateToPlayer(navigator, playerId)
    }

    override fun onTeamClicked() {
        view?.navigateToTeam(navigator, teamId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.stop()
    }

    override fun detachView() {
        view = null
    }
}
