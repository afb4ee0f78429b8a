/*
 * Declares the three roles of the match timeline screen: a View that shows states and events and
 * opens detail screens, a Presenter driven by lifecycle and user calls, and a Loader that reports
 * match data through callback interfaces.
 */
package com.daltelin.match.timeline.view

import com.daltelin.di.Navigator

interface TimelineContract {

    interface View {

        fun showPostponedState()

        fun showLoading()

        fun hideLoading()

        fun showError()

        fun setEvents(events: List<TimelineItem>)

        fun showPreMatchState(matchStartTime: Long)

        fun openStateDiscussion(navigator: Navigator, id: Int)

        fun openGoalDiscussion(navigator: Navigator, id: Int)

        fun openSubstitutionDiscussion(navigator: Navigator, id: Int)

        fun openCardDiscussion(navigator: Navigator, id: Int)

        fun openPlayer(navigator: Navigator, id: Int)

        fun openPenaltyDiscussion(navigator: Navigator, id: Int)

        fun clearEvents()

        companion object
    }

    interface Presenter {

        fun attachView(view: View)

        fun onEventSelected(event: TimelineItem)

        fun start()

        fun stop()

        fun reload()

        fun loadMore()

        fun destroy()

        companion object
    }

    /**
     * TimelineLoader implements this interface and posts every callback through its main thread
     * handler, so each load call returns before its results arrive.
     */
    interface Loader {

        fun loadEvents(matchId: Int, callbacks: EventsCallback)

        fun loadMatch(matchId: Int, callback: MatchCallback)

        fun clear()

        interface MatchCallback {
            fun onMatchLoaded(matchInfo: MatchInfoUIM)
            fun onMatchError()
        }

        interface EventsCallback {
            fun onEventsLoaded(events: List<TimelineItem>)
            fun onError()
        }
    }

    companion object
}
