/*
 * Turns coordinator results into view states and decides when to reload. When the view passed at
 * construction is a LifecycleOwner, the presenter observes it: ON_START triggers a load and
 * ON_STOP clears the coordinator's cache and stops auto-refresh. After each non-empty result an
 * AutoRefresher calls onRefresh, which reloads again. Two fields carry state across loads.
 * isLoading chooses between full-screen progress and a silent reload. lastLoadedSeasonId detects a
 * season switch, which drives scroll-to-top and whether errors replace the visible table.
 */
package com.daltelin.competition.league.table.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.competition.league.table.view.CompetitionLeagueTableContract2.Coordinator
import com.daltelin.competition.league.table.view.CompetitionLeagueTableContract2.Presenter
import com.daltelin.competition.league.table.view.CompetitionLeagueTableContract2.View2
import com.daltelin.competition.league.table.view.adapter.CompetitionLeagueTableItemUIM
import com.daltelin.di.Navigator
import com.daltelin.utils.common.time.AutoRefresher

internal class CompetitionLeagueTablePresenter(
    private val competitionId: Int,
    private var seasonId: Int,
    view: View2?,
    private val coordinator: Coordinator,
    private val navigator: Navigator
) :
    LifecycleObserver,
    Coordinator.Callback2,
    Presenter,
    AutoRefresher.OnRefreshListener {

    private var view: View2? = view
    /**
     * True until a non-empty result arrives, and set back to true after an empty result or a shown
     * error. While true, loads show full-screen progress; otherwise auto-refresh reloads quietly.
     */
    private var isLoading = true
    /**
     * Holds the season of the latest result. For example, selecting season 6 while 5 is shown
     * leaves this at 5, so the next success scrolls to top and the next error is shown.
     */
    private var lastLoadedSeasonId = seasonId
    private val loadingDelay = AutoRefresher(this)

    init {
        (this.view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onRefresh() {
        loadTables()
    }

    override fun attachView(view: View2, seasonId: Int) {
        this.view = view
        // A changed season only shows the refresh spinner here; the load itself comes from onStart
        // or a later refresh.
        if (this.seasonId != seasonId) {
            this.seasonId = seasonId
            view.showRefreshing()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadTables()
    }

    override fun onRetry() {
        loadTables()
    }

    override fun onSeasonSelected(seasonId: Int) {
        if (seasonId != this.seasonId) {
            this.seasonId = seasonId
            view?.showRefreshing()
            loadTables()
        }
    }

    private fun loadTables() {
        view?.let {
            // A competition id of -1 goes straight to the error state without querying the
            // coordinator.
            if (competitionId != -1) {
                if (isLoading) it.showProgress()
                coordinator.loadLeagueTables(competitionId, seasonId, this)
            } else {
                it.showError()
            }
        }
    }

    override fun onLeagueTablesLoaded(leagueTables: List<CompetitionLeagueTableItemUIM>) {
        view?.let {
            if (leagueTables.isNotEmpty()) {
                it.showLeagueTables(leagueTables)
                // Each success schedules the next automatic reload, so refreshing continues until
                // onEmpty or onStop stops it.
                loadingDelay.startWithDefaultDelay()
                isLoading = false
                if (lastLoadedSeasonId != seasonId) it.scrollToTop(0)
                lastLoadedSeasonId = seasonId
            } else {
                onEmpty()
            }
        }
    }

    override fun onError() {
        // Keep already shown tables unless nothing is loaded yet or the season changed
        if (isLoading || lastLoadedSeasonId != seasonId) {
            view?.showError()
            isLoading = true
        }
        // This is updated even when the error is suppressed, so repeated errors for the same
        // season keep the last good table on screen.
        lastLoadedSeasonId = seasonId
    }

    override fun onEmpty() {
        // With no view attached, the auto-refresher is not stopped and the flags stay unchanged.
        view?.let {
            it.showEmpty()
            loadingDelay.stop()
            isLoading = true
            lastLoadedSeasonId = seasonId
        }
    }

    override fun onItemClicked(teamId: Int) {
        view?.navigateTo(navigator, teamId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Clearing here means the next onStart fetch starts from emptied repositories.
        coordinator.clearCache()
        loadingDelay.stop()
    }

    override fun detachView() {
        this.view = null
    }
}
