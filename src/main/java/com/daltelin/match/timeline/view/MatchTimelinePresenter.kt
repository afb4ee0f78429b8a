/*
 * Drives the match timeline screen. It loads events through the Loader, loads match info instead
 * when there are no events, and keeps polling with an AutoRefresher. If the view passed in is a
 * LifecycleOwner, the presenter observes it: it loads on ON_START, and on ON_STOP it clears the
 * loader, cancels any pending loadMore reload and stops the timer. The delay passed to the timer
 * depends on the outcome: 30000 after events, 10000 after errors or pre-match info, and 60000 when
 * the match is postponed.
 */
package com.daltelin.match.timeline.view

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.match.timeline.view.TimelineContract.Loader
import com.daltelin.match.timeline.view.TimelineContract.Loader.EventsCallback
import com.daltelin.match.timeline.view.TimelineContract.Loader.MatchCallback
import com.daltelin.match.timeline.view.TimelineContract.Presenter
import com.daltelin.match.timeline.view.TimelineContract.View
import com.daltelin.utils.common.time.AutoRefresher

class MatchTimelinePresenter(
    private val matchId: Int,
    private var view: View?,
    private val coordinator: Loader,
    private val analytics: ContributionsSheetInteractor,
    private val navigator: Navigator
) : LifecycleObserver, MatchCallback, EventsCallback, Presenter {

    /**
     * Each refresh calls loadTimeline, and whichever result callback runs next calls start again
     * with its own delay.
     */
    private val refreshTimer = AutoRefresher(object : AutoRefresher.OnRefreshListener {
        override fun onRefresh() {
            loadTimeline()
        }
    })

    /**
     * Set once events or match info have been shown and never reset, so after that point errors
     * keep the current content instead of showing the error state.
     */
    private var hasLoaded = false

    /**
     * Handler holding the pending delayed reload from loadMore, if any.
     */
    private var loadMoreHandler: Handler? = null

    /**
     * Registration happens only for the view given at construction; a view set later through
     * attachView is not observed.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun start() {
        view?.showLoading()
    }

    override fun attachView(view: View) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadTimeline()
    }

    override fun stop() {
        loadTimeline()
    }

    override fun reload() {
        loadTimeline()
    }

    /**
     * One Handler is created on the first call and reused, so onStop can cancel every pending
     * reload with a single call. Each loadMore posts another reload 3000 ms later, and repeated
     * calls are not merged.
     */
    override fun loadMore() {
        val delay = 3000L
        (loadMoreHandler ?: Handler().also { loadMoreHandler = it }).postDelayed({
            loadTimeline()
        }, delay)
    }

    /**
     * Only drops the view reference; the timer and loader stop only in onStop, and later view
     * calls become no-ops.
     */
    override fun destroy() {
        view = null
    }

    private fun loadTimeline() {
        // A matchId of -1 makes no request and shows the error state instead.
        if (matchId != -1) {
            if (!hasLoaded) {
                view?.hideLoading()
            }
            coordinator.loadEvents(matchId, this)
        } else {
            view?.showError()
        }
    }

    override fun onEventsLoaded(timeline: List<TimelineItem>) {
        // An empty list triggers a match-info load, whose result shows the postponed or pre-match
        // state instead of events.
        if (timeline.isEmpty()) {
            coordinator.loadMatch(matchId, this)
        } else {
            hasLoaded = true
            view?.setEvents(timeline)
            refreshTimer.start(30000)
            view?.clearEvents()
        }
    }

    override fun onError() {
        scheduleRefresh()
    }

    /**
     * Used by both error callbacks. Before any content has been shown it shows the error state,
     * and after that it keeps what is on screen. Either way it schedules a retry with 10000.
     */
    private fun scheduleRefresh() {
        if (!hasLoaded) {
            view?.showError()
        }
        refreshTimer.start(10000)
    }

    override fun onMatchLoaded(matchInfo: MatchInfoUIM) {
        hasLoaded = true
        if (matchInfo.isPostponed) {
            view?.showPostponedState()
            refreshTimer.start(60000)
        } else {
            view?.showPreMatchState(matchInfo.matchStart)
            refreshTimer.start(10000)
        }
        view?.clearEvents()
    }

    override fun onMatchError() {
        scheduleRefresh()
    }

    /**
     * Each event type opens its own discussion screen by eventId; a type not listed here does
     * nothing.
     */
    override fun onEventSelected(event: TimelineItem) {
        when (event) {
            is StateEventUIM -> view?.openStateDiscussion(navigator, event.eventId)
            is GoalEventUIM -> view?.openGoalDiscussion(navigator, event.eventId)
            is CardEventUIM -> view?.openCardDiscussion(navigator, event.eventId)
            is SubstitutionEventUIM -> view?.openSubstitutionDiscussion(navigator, event.eventId)
            is PenaltyEventUIM -> view?.openPenaltyDiscussion(navigator, event.eventId)
            is PlayerOfTheMatchEventUIM -> {
                view?.openPlayer(navigator, event.playerId)
                // Only player-of-the-match selections are tracked, and this branch opens by
                // playerId rather than eventId.
                analytics.trackPotmViewDetails(matchId, event.organizationName, event.isAmateurPlayer)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Shuts down all three sources of reloads, so no results or timer ticks arrive while the
        // screen is stopped.
        coordinator.clear()
        loadMoreHandler?.removeCallbacksAndMessages(null)
        refreshTimer.stop()
    }

}
