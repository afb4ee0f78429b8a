/*
 * Decides what the teams screen shows for one competition as the season changes and as loads
 * succeed or fail. Lifecycle events drive loading: ON_START asks the coordinator for teams and
 * ON_STOP cancels it. TeamsCoordinatorImpl answers through the Callback methods on the main
 * thread. firstLoad and loadedSeasonId together decide whether a result replaces the screen or
 * leaves the current list in place, and every view call is skipped while the view is detached.
 */
package com.daltelin.competition.teams.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.competition.teams.view.list.CompetitionTeamUIM
import com.daltelin.di.Navigator

class CompetitionTeamsPresenter(private val competitionId: Int,
                                private var seasonId: Int,
                                private var view: TeamsContract.TeamsView?,
                                private val coordinator: TeamsContract.TeamsCoordinator,
                                private val navigator: Navigator
) : LifecycleObserver, TeamsContract.TeamsCoordinator.Callback, TeamsContract.TeamsPresenter {
    /**
     * True until a non-empty list arrives, and set back to true after an empty result or a shown
     * error. While it is true, a load shows the full-screen progress bar.
     */
    private var firstLoad = true
    /**
     * Season of the last load that finished, whatever its outcome. Comparing it with seasonId
     * tells whether an error belongs to a newly picked season.
     */
    private var loadedSeasonId = seasonId

    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun attachView(view: TeamsContract.TeamsView, seasonId: Int) {
        this.view = view
        // Only records the change and shows the spinner. The load itself happens on the next
        // ON_START.
        if (this.seasonId != seasonId) {
            this.seasonId = seasonId
            view.showRefreshing()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadTeams()
    }

    override fun retry() {
        loadTeams()
    }

    override fun onSeasonChanged(seasonId: Int) {
        if (seasonId != this.seasonId) {
            this.seasonId = seasonId
            this.view?.showRefreshing()
            loadTeams()
        }
    }

    private fun loadTeams() {
        view?.run {
            // -1 is the factory's value for a missing competitionId argument, so the error is
            // shown and no request is made.
            if (competitionId != -1) {
                if (firstLoad) {
                    showLoading()
                }
                coordinator.loadTeams(competitionId, seasonId, this@CompetitionTeamsPresenter)
            } else {
                showError()
            }
        }
    }

    override fun onTeamsLoaded(teams: List<CompetitionTeamUIM>) {
        view?.run {
            when {
                teams.isNotEmpty() -> {
                    showTeams(teams)
                    firstLoad = false
                    loadedSeasonId = seasonId
                }

                else -> {
                    showEmptyState()
                }
            }
        }
    }

    override fun onErrorLoadingTeams() {
        // Teams already shown for the current season stay visible
        if (firstLoad || loadedSeasonId != seasonId) {
            view?.showError()
            firstLoad = true
        }

        // Updated in both branches, so the next failure is judged against the season just
        // attempted.
        loadedSeasonId = seasonId
    }

    private fun showEmptyState() {
        view?.run {
            showEmpty()
            // Resetting firstLoad makes the next load show the progress bar in place of the empty
            // panel.
            firstLoad = true
            loadedSeasonId = seasonId
        }
    }

    override fun onTeamClicked(teamId: Int) {
        view?.openTeam(navigator, teamId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancel()
    }

    override fun detachView() {
        this.view = null
    }
}
