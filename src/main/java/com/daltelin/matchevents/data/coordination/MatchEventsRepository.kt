package com.daltelin.matchevents.data.coordination

import com.daltelin.model.CardEventDM
import com.daltelin.model.GoalEventDM
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.PenaltyEventDM
import com.daltelin.model.StateEventDM
import com.daltelin.model.SubstitutionEventDM

/**
 * Every load reads the local source first and then the remote one. A consumer can therefore
 * receive onSuccess twice for one request: cached data first, then fresh data.
 */
interface MatchEventsRepository {
    /**
     * When a consumer wants to load the events of a match.
     * Notifies consumers of success or failure.
     */
    fun loadMatchEvents(matchId: Int, callbacks: EventListCallback)

    fun loadStateEvents(matchId: Int, callbacks: StateEventCallback)

    fun loadGoalEvents(matchId: Int, callbacks: PotmEventCallback)

    fun loadCardEvents(matchId: Int, callbacks: CardEventCallback)

    fun loadSubstitutionEvents(matchId: Int, callbacks: SubstitutionEventCallback)

    fun loadPenaltyEvents(matchId: Int, callbacks: PenaltyEventCallback)

    /**
     * Takes no match id. It registers listeners on both sources instead of making a single load
     * for one match.
     */
    fun loadAllMatchEvents(callbacks: EventListCallback)

    /**
     * When we want to stop listening for notifications.
     */
    fun clear()

    /**
     * onSuccess may fire once from the local source and again from the remote one. onFailure comes
     * only when the local source had nothing and the remote one also completed without data.
     */
    interface EventListCallback {
        /**
         * Invoked when match events were loaded, either from a local or remote data source.
         */
        fun onSuccess(events: List<HomeFeedItem>)


        /**
         * Invoked when loading match events failed.
         */
        fun onFailure()
    }

    /**
     * Unlike EventListCallback, these callbacks deliver one entity per onSuccess rather than a
     * list.
     */
    interface StateEventCallback {
        /**
         * Invoked when match events were loaded, either from a local or remote data source.
         */
        fun onSuccess(event: StateEventDM)

        /**
         * Invoked when loading match events failed.
         */
        fun onFailure()
    }

    interface PotmEventCallback {
        /**
         * Invoked when match events were loaded, either from a local or remote data source.
         */
        fun onSuccess(event: GoalEventDM)


        /**
         * Invoked when loading match events failed.
         */
        fun onFailure()
    }

    interface CardEventCallback {
        /**
         * Invoked when match events were loaded, either from a local or remote data source.
         */
        fun onSuccess(event: CardEventDM)


        /**
         * Invoked when loading match events failed.
         */
        fun onFailure()
    }

    interface SubstitutionEventCallback {
        /**
         * Invoked when match events were loaded, either from a local or remote data source.
         */
        fun onSuccess(event: SubstitutionEventDM)


        /**
         * Invoked when loading match events failed.
         */
        fun onFailure()
    }

    interface PenaltyEventCallback {
        /**
         * Invoked when match events were loaded, either from a local or remote data source.
         */
        fun onSuccess(event: PenaltyEventDM)


        /**
         * Invoked when loading match events failed.
         */
        fun onFailure()
    }
}
