/*
 * Drives the player details screen. It reacts to the view's lifecycle, asks the interactor for the
 * profile and follow state on each start, and pushes the results into the view. The presenter is
 * itself the listener for loads, uri creation and follow checks, so those callbacks land back here
 * on the main thread. The last loaded model is kept for sharing and analytics, the follow flag
 * drives the toggle, and onStop has the interactor clear its caches. onDestroy drops the view so
 * late callbacks do nothing.
 */
package com.daltelin.daltelin.ui.playerDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor

class PlayerDetailsPresenter(private val playerId: Int, private val teamId: Int,
                             view: PlayerDetailsContract.PlayerDetailsView?,
                             private val coordinator: PlayerDetailsContract.PlayerDetailsInteractor,
                             private val analytics: ContributionsSheetInteractor) : LifecycleObserver,
    PlayerDetailsContract.Presenter, PlayerDetailsContract.PlayerDetailsInteractor.Listener,
    PlayerDetailsContract.PlayerDetailsInteractor.UriCallback,
    PlayerDetailsContract.PlayerDetailsInteractor.ActionCallback {

    private var view: PlayerDetailsContract.PlayerDetailsView? = null
    private var resumed = false
    /**
     * Null until the first onLoaded. Sharing and follow analytics are skipped while it is null.
     */
    private var playerDetailsUIM: PlayerDetailsUiModel? = null
    /**
     * onStart reloads on every start, so this keeps the view event to one report per presenter.
     */
    private var hasTrackedView = false

    init {
        this.view = view

        // The ON_CREATE to ON_DESTROY handlers run only when the view is a LifecycleOwner. Other
        // views never get showTabs or the loads.
        if (view is LifecycleOwner) {
            view.lifecycle.addObserver(this)
        }
    }

    /**
     * A tab of -1 does nothing. A tab equal to playerId goes to selectTab, and any other value goes
     * to openPlayerDetails.
     */
    override fun onOptionSelected(tab: Int, option: Int) {
        when (tab) {
            -1 -> {
            }
            playerId -> view?.selectTab(toFlag(option))
            else -> view?.openPlayerDetails(tab, option)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (playerId == -1) {
            view?.finish()
        } else {
            // teamId picks the opening tab through toFlag: 1 opens tab 1, while 0, 5 or -1 open
            // tab 0.
            val openTab = toFlag(teamId)
            view?.showTabs(openTab, playerId)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        coordinator.checkFollowing(playerId, this)
        // Both requests are in flight at once, so onFollowing or onNotFollowing and onLoaded may
        // arrive in either order.
        coordinator.loadPlayerProfile(playerId, this)
    }

    override fun onFollowing() {
        resumed = true
        view?.showFollowed()
    }

    override fun onNotFollowing() {
        resumed = false
        view?.showUnfollowed()
    }

    override fun onFollowToggled() {
        // `resumed` is set by the follow-check callbacks: onFollowing on success and onNotFollowing on
        // failure. This branch therefore follows the latest check result.
        if (resumed) {
            view?.showUnfollowed()
            coordinator.removeFavourite(playerId)
            playerDetailsUIM?.also {
                analytics.unfollowPlayer(
                    playerId,
                    "Player Details",
                    it.playerTeamHasOrganization(),
                    it.playerTeamOrganizationId,
                    it.playerTeamOrganizationName
                )
            }
        } else {
            view?.showFollowed()
            coordinator.addFavourite(playerId)
            playerDetailsUIM?.also {
                analytics.followPlayer(
                    playerId,
                    "Player Details",
                    it.playerTeamHasOrganization(),
                    it.playerTeamOrganizationId,
                    it.playerTeamOrganizationName
                )
            }
        }
    }

    override fun onShareClicked(tab: Int) {
        playerDetailsUIM?.also {
            coordinator.createPlayerUri(playerId, getTabType(tab), it.playerName, this)
        }
    }

    override fun onUriCreated(uri: String) {
        playerDetailsUIM?.also { uim ->
            view?.shareLink(uri, uim.playerName)
        }
    }

    override fun onEditClicked() {
        if (coordinator.isUserLoggedIn()) {
            view?.openContributions(playerId)
        } else {
            view?.showEditNeedsSignIn()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Runs on every stop, ahead of the loads in the next onStart.
        coordinator.refreshAll()
        coordinator.refreshFollowData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Every view call uses a safe call, so callbacks arriving after destroy are dropped.
        view = null
    }

    override fun onLoaded(playerDetailsUIM: PlayerDetailsUiModel) {
        this.playerDetailsUIM = playerDetailsUIM
        view?.showPlayerDetails(playerDetailsUIM)

        if (!hasTrackedView) {
            hasTrackedView = true
            analytics.viewPlayerDetails(
                playerId,
                "Player Details",
                playerDetailsUIM.playerTeamHasOrganization(),
                playerDetailsUIM.playerTeamOrganizationId,
                playerDetailsUIM.playerTeamOrganizationName
            )
        }
    }

    /**
     * A failed load leaves whatever the view already shows and keeps any earlier model.
     */
    override fun onError() {
    }

    private fun toFlag(i: Int): Int {
        return when (i) {
            -1 -> 0
            0 -> 0
            1 -> 1
            else -> 0
        }

    }

    /**
     * Tabs 0 and 1 keep their number. Any other, say 2, becomes -1 and is passed on to
     * createPlayerUri.
     */
    override fun getTabType(tab: Int): Int {
        return when (tab) {
            0 -> 0
            1 -> 1
            else -> -1
        }
    }

    companion object

}
