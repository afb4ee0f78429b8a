/*
 * Drives the competition details screen from lifecycle events and from coordinator callbacks. On
 * start it loads the competition, subscribes to follow state, and updates the follow UI from the
 * notification settings. Results land in onCompetitionLoaded, which caches the UIM along with the
 * scorers and table flags; tab resolution and share URIs later depend on that cached state. When
 * the lifecycle reaches stop, it cancels requests and stops following, and on destroy it drops the
 * view so that any late callbacks do nothing.
 */
package com.daltelin.daltelin.ui.competitionDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor

class CompetitionDetailsPresenter(private var view: CompetitionDetailsContract.View2?,
                                  private val coordinator: CompetitionDetailsContract.Coordinator,
                                  private val competitionId: Int,
                                  private val landingTab: CompetitionDetailsContract.Tabs.Tab,
                                  private val analytics: ContributionsSheetInteractor) : LifecycleObserver, CompetitionDetailsContract.Presenter,
        CompetitionDetailsContract.Coordinator.CompetitionCallbacks, CompetitionDetailsContract.Coordinator.FollowListener,
        CompetitionDetailsContract.Coordinator.UriCallback {

    /**
     * The lifecycle methods below are called only when the view is a LifecycleOwner; otherwise
     * nothing drives loading.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * Keeps the loading indicator to the first load only; refreshes after a successful load do not
     * show it.
     */
    private var initialLoad = true
    private var scorersAvailable = false
    private var tableAvailable = false
    private var videoPlaying = false
    /**
     * Mirrors the last FollowListener result. onScreenViewed uses it to pick between unfollowing
     * and following.
     */
    private var resumed = false
    private var analyticsSent: Boolean = false
    private var currentUim: CompetitionDetailsUIM? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // -1 is the factory's default when the intent carries no id.
        if (competitionId != -1) {
            view?.loadCompetition(competitionId)
        } else {
            view?.showNotFound()
        }
    }

    /**
     * Runs on every start, so returning to the screen reloads the competition and re-registers the
     * follow listener that onStop cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        subscribeToCompetition()
        coordinator.observeFollowing(competitionId, this)
        updateFollowState()
    }

    override fun onRefreshRequested() {
        subscribeToCompetition()
    }

    private fun subscribeToCompetition() {
        if (initialLoad) {
            view?.showLoading()
        }
        coordinator.loadCompetition(competitionId, this)
    }

    /**
     * Toggles the follow state: if resumed it unfollows, otherwise it follows. The subtitle or
     * title and the analytics event are produced only once a UIM has been loaded.
     */
    override fun onScreenViewed(screenName: String) {
        if (resumed) {
            coordinator.unfollow(competitionId)
            currentUim?.let {
                view?.showSubtitle(competitionName = it.name)
                analytics.unfollowCompetition(competitionId, screenName, it.hasOrganization, it.organizationId, it.organizationName)
            }
        } else {
            coordinator.follow(competitionId)
            currentUim?.let {
                view?.showTitle(competitionName = it.name)
                analytics.followCompetition(competitionId, screenName, it.hasOrganization, it.organizationId, it.organizationName)
            }
        }
    }

    override fun onCompetitionTabSelected(competitionId: Int, landingTab: CompetitionDetailsContract.Tabs.Tab) {
        if (competitionId != -1) {
            if (competitionId != this.competitionId) {
                view?.showTabForCompetition(competitionId, landingTab)
            } else {
                view?.selectTab(landingTab)
            }
        }
    }

    /**
     * TABLE and SCORERS fall back to MATCHES while the loaded UIM says they are unavailable, and
     * UNSPECIFIED also maps to MATCHES.
     */
    private fun resolveTab(tab: CompetitionDetailsContract.Tabs.Tab): CompetitionDetailsContract.Tabs.Tab {
        return when (tab) {
            CompetitionDetailsContract.Tabs.Tab.MATCHES -> CompetitionDetailsContract.Tabs.Tab.MATCHES
            CompetitionDetailsContract.Tabs.Tab.TABLE -> if (tableAvailable) CompetitionDetailsContract.Tabs.Tab.TABLE else CompetitionDetailsContract.Tabs.Tab.MATCHES
            CompetitionDetailsContract.Tabs.Tab.TEAMS -> CompetitionDetailsContract.Tabs.Tab.TEAMS
            CompetitionDetailsContract.Tabs.Tab.SCORERS -> if (scorersAvailable) CompetitionDetailsContract.Tabs.Tab.SCORERS else CompetitionDetailsContract.Tabs.Tab.MATCHES
            CompetitionDetailsContract.Tabs.Tab.VIDEOS -> CompetitionDetailsContract.Tabs.Tab.VIDEOS
            else -> CompetitionDetailsContract.Tabs.Tab.MATCHES
        }
    }

    /**
     * The UIM is cached even after the view is gone. The availability flags, initialLoad and
     * analytics are updated only while a view exists.
     */
    override fun onCompetitionLoaded(uim: CompetitionDetailsUIM) {
        this.currentUim = uim
        view?.let { view ->
            this.currentUim = uim
            scorersAvailable = uim.areScorersAvailable
            tableAvailable = uim.isLeagueTableAvailable
            view.showCompetition(uim)
            initialLoad = false
            // Sends the view analytics at most once per presenter, however many times the screen
            // reloads.
            if (!analyticsSent) {
                analyticsSent = true
                analytics.viewCompetitionDetails(uim.id, "Competition Details", uim.hasOrganization, uim.organizationId, uim.organizationName)
            }
        }
    }

    override fun onLoadFailed() {
        view?.showNotFound()
    }

    override fun onFollowed() {
        view?.let {
            resumed = true
            it.showResumed()
        }
    }

    override fun onUnfollowed() {
        view?.let {
            resumed = false
            it.showPaused()
        }
    }

    override fun onConnectionChanged() {
        updateFollowState()
    }

    /**
     * Offline wins: showOffline is shown whatever the stored follow flag says.
     */
    private fun updateFollowState() {
        if (coordinator.isOnline()) {
            if (coordinator.isFollowingCompetition(competitionId)) {
                view?.showFollowing()
            } else {
                view?.showNotFollowing()
            }
        } else {
            view?.showOffline()
        }
    }

    override fun onFollowStateChanged() {
        updateFollowState()
    }

    override fun onTabSelected(tab: CompetitionDetailsContract.Tabs.Tab) {
        view?.selectTab(tab)
    }

    override fun onTabHighlighted(tab: CompetitionDetailsContract.Tabs.Tab) {
        view?.highlightTab(tab)
    }

    override fun onTabChanged(tab: CompetitionDetailsContract.Tabs.Tab) {
        // Before the first load completes, the URI is created with an empty competition name.
        val competitionName = currentUim?.name ?: ""
        coordinator.createTabUri(competitionId, tab, competitionName, this)
    }

    override fun onUriReady(uri: String) {
        view?.let {
            it.openUri(uri, currentUim?.name ?: "")
        }
    }

    override fun onFollowClicked() {
        if (coordinator.isOnline()) {
            view?.showFollowAction()
        } else {
            view?.hideFollowAction()
        }
    }

    override fun onVideoStarted() {
        analytics.openNotificationsDrawerCompetition()
        videoPlaying = true
    }

    override fun onVideoStopped() {
        videoPlaying = false
    }

    override fun onTabIndexSelected(seasonId: Int) {
        currentUim?.let {
            // featureCount is passed as the tab count, and the landing tab is adjusted to the tabs
            // available.
            view?.showCompetitionTab(competitionId, seasonId, it.featureCount, resolveTab(landingTab))
        }
    }

    /**
     * Positions 3 and 4 depend on the loaded flags. For example, with scorers available and no
     * table, 3 gives SCORERS and 4 gives UNSPECIFIED.
     */
    override fun tabForPosition(position: Int): CompetitionDetailsContract.Tabs.Tab {
        return when (position) {
            0 -> {
                CompetitionDetailsContract.Tabs.Tab.MATCHES
            }
            1 -> {
                CompetitionDetailsContract.Tabs.Tab.VIDEOS
            }
            2 -> {
                CompetitionDetailsContract.Tabs.Tab.TEAMS
            }
            3 -> {
                if (scorersAvailable) {
                    CompetitionDetailsContract.Tabs.Tab.SCORERS
                } else {
                    CompetitionDetailsContract.Tabs.Tab.TABLE
                }
            }
            4 -> {
                if (tableAvailable) {
                    CompetitionDetailsContract.Tabs.Tab.TABLE
                } else {
                    CompetitionDetailsContract.Tabs.Tab.UNSPECIFIED
                }
            }
            else -> CompetitionDetailsContract.Tabs.Tab.UNSPECIFIED
        }
    }

    override fun onShareClicked() {
        view?.showShareDialog()
    }

    override fun onVideoToggled() {
        if (videoPlaying) {
            view?.showVideoPlaying()
        } else {
            view?.showVideoStopped()
        }
    }


    /**
     * Callbacks already posted may still arrive after this; they only reach the view until
     * onDestroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancelRequests()
        coordinator.stopFollowing()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Every later callback goes through view?, so clearing it here turns those callbacks into
        // no-ops.
        view = null
    }

}
