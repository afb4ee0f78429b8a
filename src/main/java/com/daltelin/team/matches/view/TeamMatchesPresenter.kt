/*
 * Drives the team matches panel from the view's lifecycle: on start it asks the coordinator for
 * matches, and on stop it cancels the coordinator and stops the auto-refresh timer. Coordinator
 * results come back through the callback methods, which update the view only while one is
 * attached. The firstLoad flag separates the first load from timed refreshes and controls the
 * loading indicator, the title and whether errors are shown.
 */
package com.daltelin.team.matches.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.di.Navigator
import com.daltelin.team.matches.view.item.TeamMatchesUIM
import com.daltelin.utils.common.time.AutoRefresher

class TeamMatchesPresenter(
        private val teamId: Int,
        private var view: TeamMatchesContract.TeamMatchesView?,
        private val coordinator: TeamMatchesContract.TeamMatchesCoordinatorContract,
        private val navigator: Navigator) :
        LifecycleObserver,
        TeamMatchesContract.TeamMatchesCoordinatorContract.TeamMatchesCallbacks,
        TeamMatchesContract.TeamMatchesPresenterContract,
        AutoRefresher.OnRefreshListener {

    private var firstLoad: Boolean = true
    private val refreshTimer: AutoRefresher = AutoRefresher(this)


    /**
     * Only a view that is a LifecycleOwner gets onStart and onStop calls; otherwise loading must
     * be started through onRetry.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this) //Register for view lifecycle
    }


    override fun attachView(view: TeamMatchesContract.TeamMatchesView) {
        this.view = view
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() = loadMatches()


    override fun onRefresh() = loadMatches()


    override fun onRetry() = loadMatches()


    private fun loadMatches() {
        view?.let {
            // A teamId of -1 means no team, so the view shows an error without the coordinator
            // being called.
            if (teamId != -1) {
                if (firstLoad) {
                    it.showLoading()
                }
                coordinator.loadMatches(teamId, this)
            } else {
                it.showError()
            }
        }
    }


    override fun onMatchesLoaded(uim: TeamMatchesUIM) {
        view?.let {
            if (uim.hasMatches) {
                it.showMatches(uim)
                // Example: the first load shows the loading state, then showMatches and showTitle;
                // firstLoad then becomes false, so later refreshes skip both and a failed refresh
                // leaves the shown matches in place.
                if (firstLoad) {
                    view?.showTitle(uim.initialScrollPosition)
                }
                if (!refreshTimer.isScheduled()) {
                    refreshTimer.startWithDefaultDelay()
                }
                firstLoad = false
            } else {
                resetToLoading()
            }
        }
    }


    /**
     * Resetting firstLoad makes the next load show the loading state and errors again; nothing
     * happens if no view is attached.
     */
    private fun resetToLoading() {
        view?.let {
            it.hideLoading()
            refreshTimer.stop()
            firstLoad = true
        }
    }


    override fun onError() {
        if (firstLoad) {
            view?.showError()
        }
    }


    override fun onHidden() = resetToLoading()


    override fun onTabSelected(matchId: Int, isEmpty: Boolean) {
        view?.let {
            if (isEmpty) {
                it.showEmptyState()
            } else {
                it.navigateToMatch(navigator, matchId)
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancel()
        refreshTimer.stop()
    }


    override fun detachView() {
        view = null
    }
}
