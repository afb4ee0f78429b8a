/*
 * Coordinates the explore-players screen. It loads the team's players whenever the observed
 * lifecycle starts, maps coordinator results to view states, and sends follow, unfollow and
 * analytics calls. The playersLoaded flag keeps a list that is already shown on screen: later
 * reloads skip the spinner and ignore failures. The view reference is nulled on detach, so every
 * view call is a safe call.
 */
package com.daltelin.explore.players.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.explore.players.view.items.ExplorePlayerUIM

class ExplorePlayersPresenter(
        private val teamId: Int,
        view: ExplorePlayersContract2.ExplorePlayersView?,
        private val coordinator: ExplorePlayersContract2.PlayersCoordinator,
        private val navigator: Navigator,
        private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, ExplorePlayersContract2.PlayersCoordinator.PlayersCallbacks,
        ExplorePlayersContract2.PresenterActions {

    private var view: ExplorePlayersContract2.ExplorePlayersView? = view
    private var playersLoaded = false

    /**
     * Registers for ON_START and ON_STOP only when the view is a LifecycleOwner, such as the
     * fragment. Otherwise only onRetry starts a load.
     */
    init {
        (this.view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onCreate() {
        view?.initViews()
    }

    override fun attachView(view: ExplorePlayersContract2.ExplorePlayersView) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadPlayers()
    }

    override fun onRetry() {
        loadPlayers()
    }

    private fun loadPlayers() {
        // -1 means no team id was supplied. In that case the coordinator is never called and the
        // error state is shown.
        if (teamId != -1) {
            if (!playersLoaded) view?.showLoading()
            coordinator.loadPlayers(teamId, this)
        } else {
            view?.showError()
        }
    }

    override fun onPlayersLoaded(uim: List<ExplorePlayerUIM>) {
        if (uim.isEmpty()) {
            view?.showEmpty()
        } else {
            view?.showPlayers(uim)
            // Set only for a non-empty list. Example: three players are shown, then a reload after
            // stop and start fails, and onLoadFailed leaves the list visible. An empty first
            // result keeps the flag false, so the next load shows the spinner again.
            playersLoaded = true
        }
    }

    override fun onLoadFailed() {
        if (!playersLoaded) view?.showError()
    }

    override fun onFollowClicked(playerId: Int, playerName: String, hasOrganization: Boolean,
                                 organizationId: Int, organizationName: String) {
        coordinator.followPlayer(playerId)
        // The success message and the analytics event go out without waiting for the coordinator's
        // background work to finish.
        view?.showFollowSuccess(playerName)
        analytics.followPlayer(playerId, "Explore",
                hasOrganization, organizationId, organizationName)
    }

    override fun onUnfollowClicked(playerId: Int, playerName: String, hasOrganization: Boolean,
                                   organizationId: Int, organizationName: String) {
        coordinator.unfollowPlayer(playerId)
        view?.showUnfollowSuccess(playerName)
        analytics.unfollowPlayer(playerId, "Explore",
                hasOrganization, organizationId, organizationName)
    }

    override fun onPlayerClicked(playerId: Int) {
        view?.navigateToPlayer(navigator, playerId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.stop()
    }

    override fun detachView() {
        view = null
    }

}
