/*
 * Declares callback-based contracts for reading match events from a local store and a remote
 * service. Each load method takes a match id and answers through a callback typed to one event
 * model: onSuccess delivers data, and onComplete is a separate signal. The local side can also
 * write and delete events, and adds an isComplete flag to each result. Only the remote side
 * declares cancel().
 */
package com.daltelin.matchevents.data.datasources

import com.daltelin.model.CardEventDM
import com.daltelin.model.GoalEventDM
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.PenaltyEventDM
import com.daltelin.model.StateEventDM
import com.daltelin.model.SubstitutionEventDM

interface MatchEventsDataSource {

    companion object {
        /**
         * Lives in the companion so it can be read as MatchEventsDataSource.eventTypeIds, shared
         * by both sides, without any implementation instance.
         */
        val eventTypeIds = listOf(
                2,
                4,
                6,
                8,
                9
        )
    }

    /**
     * The local loads mirror the remote ones, plus single insert, bulk insert and delete of
     * HomeFeedItem values. It has no cancel().
     */
    interface LocalDataSource {

        /**
         * Takes the same callback type as loadEvents, so a registered listener receives whole
         * HomeFeedItem lists rather than single typed events.
         */
        fun registerListener(callback: LocalEventsCallback)

        /**
         * Single-event loads are paired with callbacks by the onSuccess parameter type, not by
         * name. Here LocalLineupsCallback carries a CardEventDM.
         */
        fun loadCardEvent(matchId: Int, callback: LocalLineupsCallback)

        fun loadGoalEvent(matchId: Int, callback: LocalTeamsCallback)

        fun loadEvents(matchId: Int, callback: LocalEventsCallback)

        fun loadPenaltyEvent(matchId: Int, callback: LocalScoresCallback)

        fun loadStateEvent(matchId: Int, callback: LocalMatchCallback)

        fun loadSubstitutionEvent(matchId: Int, callback: LocalStatsCallback)

        fun insertEvent(event: HomeFeedItem)

        fun insertEvents(events: List<HomeFeedItem>)

        fun deleteEvents(events: List<HomeFeedItem>)

        /**
         * Each local result carries isComplete in addition to the separate onComplete call. The
         * matching remote callbacks have only onComplete.
         */
        interface LocalEventsCallback {
            fun onSuccess(events: List<HomeFeedItem>, isComplete: Boolean)

            fun onComplete()
        }

        interface LocalStatsCallback {
            fun onSuccess(event: SubstitutionEventDM, isComplete: Boolean)

            fun onComplete()
        }

        interface LocalTeamsCallback {
            fun onSuccess(event: GoalEventDM, isComplete: Boolean)

            fun onComplete()
        }

        interface LocalMatchCallback {
            fun onSuccess(event: StateEventDM, isComplete: Boolean)

            fun onComplete()
        }

        interface LocalLineupsCallback {
            fun onSuccess(event: CardEventDM, isComplete: Boolean)

            fun onComplete()
        }

        interface LocalScoresCallback {
            fun onSuccess(event: PenaltyEventDM, isComplete: Boolean)

            fun onComplete()
        }

    }

    /**
     * Apart from cancel(), this side only reads. It has no insert or delete.
     */
    interface RemoteDataSource {

        fun cancel()

        fun registerListener(callback: RemoteEventsCallback)

        fun loadCardEvent(matchId: Int, callback: RemoteLineupsCallback)

        fun loadGoalEvent(matchId: Int, callback: RemoteTeamsCallback)

        fun loadEvents(matchId: Int, callback: RemoteEventsCallback)

        fun loadPenaltyEvent(matchId: Int, callback: RemoteScoresCallback)

        fun loadStateEvent(matchId: Int, callback: RemoteMatchCallback)

        fun loadSubstitutionEvent(matchId: Int, callback: RemoteStatsCallback)

        /**
         * Each remote callback matches a local one by event type, minus the isComplete argument.
         */
        interface RemoteEventsCallback {
            fun onSuccess(events: List<HomeFeedItem>)

            fun onComplete()
        }

        interface RemoteStatsCallback {
            fun onSuccess(event: SubstitutionEventDM)

            fun onComplete()
        }

        interface RemoteTeamsCallback {
            fun onSuccess(event: GoalEventDM)

            fun onComplete()
        }

        interface RemoteMatchCallback {
            fun onSuccess(event: StateEventDM)

            fun onComplete()
        }

        interface RemoteLineupsCallback {
            fun onSuccess(event: CardEventDM)

            fun onComplete()
        }

        interface RemoteScoresCallback {
            fun onSuccess(event: PenaltyEventDM)

            fun onComplete()
        }

    }

}
