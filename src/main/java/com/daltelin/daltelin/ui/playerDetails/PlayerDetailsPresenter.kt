package com.daltelin.daltelin.ui.playerDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.AnalyticsTracker

/**
 * Lifecycle handlers run only if the view passed in is a LifecycleOwner. The presenter registers
 * itself on that lifecycle at construction.
 */
class PlayerDetailsPresenter(private val playerId: Int, private val teamId: Int,
                             view: PlayerDetailsContract.PlayerDetailsView?,
                             private val coordinator: PlayerDetailsContract.PlayerDetailsInteractor,
                             private val analytics: AnalyticsTracker) : LifecycleObserver,
    PlayerDetailsContract.Presenter, PlayerDetailsContract.PlayerDetailsInteractor.Listener,
    PlayerDetailsContract.PlayerDetailsInteractor.UriCallbacks,
    PlayerDetailsContract.PlayerDetailsInteractor.ActionCallback {

    private var view: PlayerDetailsContract.PlayerDetailsView? = null
    private var resumed = false
    private var playerDetailsUIM: PlayerDetailsUiModel? = null
    private var hasTrackedView = false

    init {
        this.view = view

        if (view is LifecycleOwner) {
            view.lifecycle.addObserver(this)
        }
    }

    /**
     * A tab of -1 does nothing. A tab equal to playerId goes to showFlag, and any other value goes
     * to showOptionSelected.
     */
    override fun onOptionSelected(tab: Int, option: Int) {
        when (tab) {
            -1 -> {
            }
            playerId -> view?.showFlag(toFlag(option))
            else -> view?.showOptionSelected(tab, option)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // A playerId of -1 means there is no player to show, so the screen closes instead of
        // opening a tab.
        if (playerId == -1) {
            view?.finish()
        } else {
            // toFlag maps a teamId of 1 to 1 and every other teamId to 0.
            val openTab = toFlag(teamId)
            view?.openTab(openTab, playerId)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Both requests run on every start, so returning to the screen reloads the follow state
        // and the profile.
        coordinator.checkFollowing(playerId, this)
        coordinator.loadPlayerProfile(playerId, this)
    }

    override fun onResume() {
        resumed = true
        view?.showResumed()
    }

    override fun onPause() {
        resumed = false
        view?.showPaused()
    }

    override fun onFollowToggled() {
        // `resumed` is set by the follow-check callbacks: onResume on success and onPause on
        // failure. This branch therefore follows the latest check result.
        if (resumed) {
            view?.showUnfollowed()
            coordinator.removeFavourite(playerId)
            // Analytics is skipped until the profile has loaded, because the organisation fields
            // come from the ui model.
            playerDetailsUIM?.also {
                analytics.trackOrganizationBlocked(
                    playerId = playerId,
                    screenName = "Player Details",
                    hasOrganization = it.hasOrganisation,
                    organizationId = it.organisationId,
                    organizationName = it.playerTeamOrganizationName
                )
            }
        } else {
            view?.showFollowed()
            coordinator.addFavourite(playerId)
            playerDetailsUIM?.also {
                analytics.trackOrganizationUnfollowed(
                    playerId = playerId,
                    screenName = "Player Details",
                    hasOrganization = it.hasOrganisation,
                    organizationId = it.organisationId,
                    organizationName = it.playerTeamOrganizationName
                )
            }
        }
    }

    override fun loadTabData(tab: Int) {
        // No uri is requested before the profile has loaded, because the name comes from the ui
        // model.
        playerDetailsUIM?.also {
            coordinator.createPlayerUri(playerId, toLoadState(tab), it.name, this)
        }
    }

    override fun openUri(uri: String) {
        playerDetailsUIM?.also { uim ->
            view?.openUri(uri, uim.name)
        }
    }

    override fun onFollowButtonClicked() {
        // This check runs synchronously on the caller's thread.
        if (coordinator.isUserLoggedIn()) {
            view?.followPlayer(playerId)
        } else {
            view?.showLoginRequired()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.refreshAll()
        coordinator.refreshFollowData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The view reference is dropped here, and every later view call is null-checked, so
        // nothing reaches a destroyed view.
        view = null
    }

    override fun onPlayerDetailsLoaded(playerDetailsUIM: PlayerDetailsUiModel) {
        this.playerDetailsUIM = playerDetailsUIM
        view?.showPlayerDetails(playerDetailsUIM)

        // This event fires only on the first load per presenter instance, even though onStart
        // reloads the profile on every start.
        if (!hasTrackedView) {
            hasTrackedView = true
            analytics.trackOrganizationJoined(
                playerId = playerId,
                screenName = "Player Details",
                hasOrganization = playerDetailsUIM.hasOrganisation,
                organizationId = playerDetailsUIM.organisationId,
                organizationName = playerDetailsUIM.playerTeamOrganizationName
            )
        }
    }

    override fun onDataUpdated() {
    }

    /**
     * Only 1 maps to 1. Every other value, including -1, falls back to 0.
     */
    private fun toFlag(i: Int): Int {
        return when (i) {
            -1 -> 0
            0 -> 0
            1 -> 1
            else -> 0
        }

    }

    /**
     * Any tab other than 0 or 1 maps to -1.
     */
    override fun toLoadState(tab: Int): Int {
        return when (tab) {
            0 -> 0
            1 -> 1
            else -> -1
        }
    }

    companion object

}
