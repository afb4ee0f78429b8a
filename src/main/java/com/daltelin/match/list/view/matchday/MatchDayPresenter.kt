/*
 * Drives the match-day screen: it loads one day's matches through the coordinator, receives the
 * outcome as the coordinator's listener, and turns user actions into view calls or coordinator
 * calls. When the view is a LifecycleOwner, ON_START starts a load and ON_STOP releases
 * coordinator resources. The view reference is nullable and every view call is null-safe, so
 * results that arrive after detachView are dropped.
 */
package com.daltelin.match.list.view.matchday

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.di.Navigator
import com.daltelin.match.list.view.matchday.MatchDayContract2.Coordinator
import com.daltelin.match.list.view.matchday.MatchDayContract2.MatchDayView
import com.daltelin.match.list.view.matchday.MatchDayContract2.Presenter
import com.daltelin.match.list.view.matchday.list.outer.BaseUIM
import com.daltelin.utils.common.time.DateTimeUtils

class MatchDayPresenter(
        private var view: MatchDayView?,
        private val coordinator: Coordinator,
        private val mode: Int,
        private val navigator: Navigator
) : LifecycleObserver,
        Coordinator.CoordinatorListener,
        Presenter {

    /**
     * Stays true until the first onLoaded. While true, each load shows the loading indicator and
     * onEmpty shows the error state.
     */
    private var firstLoad = true

    /**
     * Both bounds are computed once from mode at construction, so every load and refresh of this
     * presenter asks for the same range.
     */
    private val fromTime = DateTimeUtils.startOfDayOffset(mode)
    private val toTime = DateTimeUtils.endOfDayOffset(mode)

    init {
        // Only a LifecycleOwner view gets the ON_START and ON_STOP hooks; with any other view
        // nothing loads until refresh is called.
        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() = loadMatches()

    override fun onFirstViewCreated() {
        when (mode) {
            // Int.MIN_VALUE shows the error state instead of setting up the list; loadMatches
            // still treats it as a network mode.
            Int.MIN_VALUE -> view?.showError()
            else -> view?.setUpList()
        }
    }

    override fun attachView(view: MatchDayView) {
        this.view = view
    }

    private fun loadMatches() {

        // only the first load shows the loading indicator
        if (firstLoad) {
            view?.showLoading()
        }

        // mode 0 loads from the cache, every other mode from the network
        when (mode) {
            0 -> loadFromCache()
            else -> loadFromNetwork()
        }
    }

    private fun loadFromCache() = coordinator.loadFromCache(fromTime, toTime, this)

    private fun loadFromNetwork() = coordinator.loadFromNetwork(fromTime, toTime, this)

    override fun refresh() = loadMatches()

    ///////////////////////////////////////////////////////////////////////////
    // Coordinator callbacks
    ///////////////////////////////////////////////////////////////////////////

    override fun onLoaded(uim: List<BaseUIM>) {
        // This is cleared before the rows are shown, so later loads skip the loading indicator and
        // a later onEmpty no longer changes the view.
        firstLoad = false
        view?.showMatches(uim)
    }

    override fun onEmpty() {
        if (firstLoad) view?.showError()
    }

    override fun onFailed() {
        view?.showEmpty()
    }

    override fun onMatchClicked(isLimitedCoverage: Boolean, matchId: Int) {
        // A limited-coverage match never opens the match screen.
        if (isLimitedCoverage) view?.showLimitedCoverageMessage() else view?.openMatchScreen(navigator, matchId)
    }

    override fun onShowCompetitionClicked(competitionId: Int) {
        view?.openCompetitionScreen(navigator, competitionId)
    }

    override fun onShowLeagueTableClicked(competitionId: Int) {
        view?.openLeagueTableScreen(navigator, competitionId)
    }

    override fun onExpandCompetition(competitionId: Int) = coordinator.expandCompetition(competitionId)

    override fun onCollapseCompetition(competitionId: Int) = coordinator.collapseCompetition(competitionId)

    override fun onLiveFilterChecked() = coordinator.checkLiveFilter()

    override fun onLiveFilterUnchecked() = coordinator.uncheckLiveFilter()

    override fun onFollowCompetition(competitionId: Int) = coordinator.followCompetition(competitionId)

    override fun onUnfollowCompetition(competitionId: Int) = coordinator.unfollowCompetition(competitionId)

    /**
     * This only scrolls to the top; no load starts here.
     */
    override fun onPullRefresh() {
        view?.scrollToTop()
    }

    override fun onFollowsCtaClicked() {
        view?.refreshHost()
    }

    override fun onExpandFollowedMatches() = coordinator.expandFollowedMatches()

    override fun onCollapseFollowedMatches() = coordinator.collapseFollowedMatches()

    override fun onExpandOtherMatches() = coordinator.expandOtherMatches()

    override fun onCollapseOtherMatches() = coordinator.collapseOtherMatches()

    /**
     * Paired with onStart, so each stop calls releaseResources and the next start issues a fresh
     * load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = coordinator.releaseResources()

    /**
     * Only the view is cleared; the lifecycle observer added in init is not removed here, and
     * attachView does not add one for a new view.
     */
    override fun detachView() {
        view = null
    }
}
