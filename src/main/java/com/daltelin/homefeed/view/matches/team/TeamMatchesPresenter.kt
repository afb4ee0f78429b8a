/*
 * Drives a team's match card. It remembers the last team and match list it was asked to load,
 * passes them to the coordinator, and turns the callback into view calls. It observes the owner's
 * lifecycle, reloading the remembered request on start and cancelling the coordinator on stop. A
 * loaded flag separates the first load, which shows a spinner, scrolls and reports errors, from
 * later reloads, which only replace the content.
 */
package com.daltelin.homefeed.view.matches.team

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.homefeed.view.Match
import com.daltelin.homefeed.view.matches.team.TeamMatchesMvp.MatchesCoordinator
import com.daltelin.homefeed.view.matches.team.TeamMatchesMvp.MatchesView
import com.daltelin.homefeed.view.matches.team.TeamMatchesMvp.TeamMatchesContract

internal class TeamMatchesPresenter(private val view: TeamMatchesContract,
                                    lifecycleOwner: LifecycleOwner,
                                    private val coordinator: MatchesCoordinator,
                                    private val analytics: ContributionsSheetInteractor) : LifecycleObserver, MatchesView {

    /**
     * Both stay null until loadMatches gets a team id other than -1. Until then onStart, refresh
     * and onViewAllClicked have nothing to reload or open.
     */
    private var teamId: Int? = null
    private var matches: List<Match>? = null
    private var loaded: Boolean = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        teamId?.let { id -> matches?.let { loadMatches(id, it) } }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        cancelLoading()
    }

    override fun loadMatches(teamId: Int, matches: List<Match>) {
        // A team id of -1 is ignored outright: nothing is stored and no view call is made.
        if (teamId != -1) {
            this.teamId = teamId
            this.matches = matches

            if (!loaded) {
                view.showLoading()
            }

            coordinator.loadMatches(teamId, matches, object : MatchesCoordinator.Callback {
                override fun onSuccess(uim: MatchesUiModel) {
                    view.showMatches(uim)

                    // The scroll happens only on the first success, so later reloads leave the
                    // list's scroll position alone.
                    if (!loaded) {
                        view.scrollToPosition(uim.position)
                    }

                    loaded = true
                }

                override fun onError() {
                    // Once content has loaded, a failed reload is swallowed and the matches
                    // already shown stay.
                    if (!loaded) {
                        view.showError()
                    }
                }
            })
        }
    }

    override fun refresh() {
        teamId?.let { id -> matches?.let { loadMatches(id, it) } }
    }

    override fun cancelLoading() {
        coordinator.cancel()
    }

    override fun onViewAllClicked() {
        teamId?.let { view.openTeam(it) }
        analytics.trackViewAll()
    }
}
