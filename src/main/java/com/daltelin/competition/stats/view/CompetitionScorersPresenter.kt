/*
 * Drives the scorers view from lifecycle events and user actions: onStart, refresh, retry and a
 * new season all go through requestScorers, and results come back through ScorersCallback.
 * showLoading decides between a full loading screen and a quiet reload. lastLoadedSeasonId lets an
 * error replace a list only when that list belongs to another season. onStop cancels the
 * coordinator, and results after detachView are dropped because view is null.
 */
package com.daltelin.competition.stats.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.competition.stats.view.CompetitionScorersContract.ScorersCoordinator
import com.daltelin.competition.stats.view.CompetitionScorersContract.ScorersPresenter
import com.daltelin.competition.stats.view.CompetitionScorersContract.ScorersView
import com.daltelin.competition.stats.view.scorers.CompetitionScorerUim
import com.daltelin.di.Navigator

class CompetitionScorersPresenter(
    private val competitionId: Int,
    private var seasonId: Int,
    private var view: ScorersView?,
    private val coordinator: ScorersCoordinator,
    private val navigator: Navigator
) : LifecycleObserver, ScorersCoordinator.ScorersCallback, ScorersPresenter {

    /**
     * True until a non-empty list is shown; after that, requests reload quietly behind the current
     * list.
     */
    private var showLoading = true
    /**
     * Example: season 5 is shown and showLoading is false; the user picks 6 and the load fails; 5
     * differs from 6, so the error replaces the stale list.
     */
    private var lastLoadedSeasonId = seasonId

    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun attachView(view: ScorersView, seasonId: Int) {
        this.view = view

        // A changed season only updates the id and shows the spinner; the load itself comes from
        // the next onStart.
        if (this.seasonId != seasonId) {
            this.seasonId = seasonId
            view.showRefreshing()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        requestScorers()
    }

    override fun refresh() {
        requestScorers()
    }

    override fun retry() {
        requestScorers()
    }

    override fun selectSeason(season: Int) {
        if (season != seasonId) {
            seasonId = season
            view?.showRefreshing()
            requestScorers()
        }
    }

    private fun requestScorers() {
        view?.let {
            // A competitionId of -1 goes straight to the error state without calling the
            // coordinator.
            if (competitionId != -1) {
                if (showLoading) {
                    it.onLoading()
                }

                coordinator.loadScorers(competitionId, seasonId, this@CompetitionScorersPresenter)
            } else {
                it.showError()
            }
        }
    }

    override fun onScorersLoaded(scorers: List<CompetitionScorerUim>) {
        view?.let {
            if (scorers.isNotEmpty()) {
                it.showScorers(scorers)
                showLoading = false
                lastLoadedSeasonId = seasonId
            } else {
                showEmptyState()
            }
        }
    }

    override fun onError() {
        // An error for the season whose list is already shown is ignored, so that list stays on
        // screen.
        if (showLoading || lastLoadedSeasonId != seasonId) {
            view?.showError()

            // Show loading again on the next request
            showLoading = true
        }

        lastLoadedSeasonId = seasonId
    }

    private fun showEmptyState() {
        view?.let {
            it.showEmpty()

            // Nothing is shown, so show loading again on the next request
            showLoading = true
            lastLoadedSeasonId = seasonId
        }
    }

    override fun onScorerClick(scorerId: Int) {
        view?.showPlayer(navigator, scorerId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancel()
    }

    override fun detachView() {
        view = null
    }
}
