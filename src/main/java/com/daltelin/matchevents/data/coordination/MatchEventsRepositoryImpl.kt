/*
 * Serves match events to callers in two stages: the local data source is read first, and its
 * onSuccess or onComplete starts a remote load whose results are written into the local source
 * before they reach the caller. Each event kind (list, state, goal, card, substitution, penalty)
 * uses the same pair of methods: a public one that sets up the local callback, and a private
 * overload of the same name that runs the remote step with a notifyOnFailure flag. The flag is
 * false once local data has been delivered, so a later remote onComplete sends nothing. It is true
 * when the remote step is reached from the local onComplete, so a remote onComplete then ends in
 * onFailure. For list loads, the private step also gets the locally delivered events, so it can
 * delete rows the server no longer returns.
 */
package com.daltelin.matchevents.data.coordination

import com.daltelin.matchevents.data.datasources.MatchEventsDataSource.LocalDataSource
import com.daltelin.matchevents.data.datasources.MatchEventsDataSource.RemoteDataSource
import com.daltelin.matchevents.data.repository.MatchEventLogger
import com.daltelin.model.CardEventDM
import com.daltelin.model.GoalEventDM
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.PenaltyEventDM
import com.daltelin.model.StateEventDM
import com.daltelin.model.SubstitutionEventDM
import com.daltelin.model.minusBasedOnId

/**
 * Contains the business logic for match events.
 *
 * Operations will return local data first and then remote data.
 * If neither the local nor the remote data source has the events, the callbacks get onFailure.
 *
 * If a failure occurs with the remote data source, and the local one succeeded, will do nothing (leave as is).
 */
class MatchEventsRepositoryImpl(
    private val remoteDS: RemoteDataSource,
    private val localDS: LocalDataSource,
    private val logger: MatchEventLogger
) : MatchEventsRepository {

    /**
     * The remote step is started only from inside the local callbacks. Nothing is fetched remotely
     * until the local source answers with onSuccess or onComplete, and local events always reach
     * the caller before the remote call begins.
     */
    override fun loadMatchEvents(matchId: Int, callbacks: MatchEventsRepository.EventListCallback) {
        localDS.loadEvents(matchId, object : LocalDataSource.LocalEventsCallback {
            override fun onSuccess(events: List<HomeFeedItem>, isFinal: Boolean) {
                callbacks.onSuccess(events)
                // With MatchEventLoggerImpl this calls ExpiryNotifier.notifyExpired with the match
                // events label. It runs after the caller already has the local list and before the
                // remote refresh starts.
                logger.clearMatchEvents()
                // The local list is passed as previousEvents so the remote step can delete rows
                // the server dropped. False keeps a later remote onComplete from reporting failure
                // after data was already shown.
                loadMatchEvents(matchId, callbacks, false, events)
            }

            override fun onComplete() {
                // With an empty previous list, a remote success deletes nothing, because an empty
                // list minus anything is empty. True makes a remote onComplete end in onFailure,
                // since this path has delivered nothing to the caller.
                loadMatchEvents(matchId, callbacks, true, emptyList())
            }
        })
    }

    /**
     * This is the remote half of loadMatchEvents. It writes the server list into the local source,
     * removes rows missing from that list, then hands the list to the caller.
     */
    private fun loadMatchEvents(
        matchId: Int,
        callbacks: MatchEventsRepository.EventListCallback,
        notifyOnFailure: Boolean,
        previousEvents: List<HomeFeedItem>
    ) {
        remoteDS.loadEvents(matchId, object : RemoteDataSource.RemoteEventsCallback {
            override fun onSuccess(events: List<HomeFeedItem>) {
                // The insert runs before the delete. For example, if previousEvents has ids 1, 2,
                // 3 and the server returns ids 2, 3, 4, rows 2, 3 and 4 are inserted and then only
                // row 1 is deleted.
                localDS.insertEvents(events)
                // Compared by id: an item the server still returns stays, even when its fields
                // changed, as its row has just been rewritten.
                localDS.deleteEvents(previousEvents.minusBasedOnId(events).toList())
                // The caller gets the remote list only after the local source has been updated. On
                // the normal path this is a second onSuccess, following the local one.
                callbacks.onSuccess(events)
            }

            override fun onComplete() {
                // Only the path entered from the local onComplete reports failure. After a local
                // onSuccess, the caller simply keeps the local events.
                if (notifyOnFailure) {
                    callbacks.onFailure()
                }
            }
        })
    }

    /***************************************************************************************************************
     *
     * State Events
     *
     **************************************************************************************************************/

    override fun loadStateEvents(matchId: Int, callbacks: MatchEventsRepository.StateEventCallback) {
        // This follows the same local-then-remote shape as loadMatchEvents, but with a single
        // StateEventDM. No previous event is carried along and nothing is deleted; the remote
        // event is just passed to insertEvent.
        localDS.loadStateEvent(matchId, object : LocalDataSource.LocalMatchCallback {
            override fun onSuccess(event: StateEventDM, isFinal: Boolean) {
                callbacks.onSuccess(event)
                logger.clearStateEvents()
                // False suppresses onFailure from the remote onComplete, because the caller
                // already holds the local state event.
                loadStateEvents(matchId, callbacks, false)
            }

            override fun onComplete() {
                // This is armed to report onFailure if the remote source also answers with
                // onComplete.
                loadStateEvents(matchId, callbacks, true)
            }
        })
    }

    private fun loadStateEvents(
        matchId: Int,
        callbacks: MatchEventsRepository.StateEventCallback,
        notifyOnFailure: Boolean
    ) {
        remoteDS.loadStateEvent(matchId, object : RemoteDataSource.RemoteMatchCallback {
            override fun onSuccess(event: StateEventDM) {
                // The event is stored before the caller is notified, in the same order as the list
                // path.
                localDS.insertEvent(event)
                callbacks.onSuccess(event)
            }

            override fun onComplete() {
                if (notifyOnFailure) {
                    callbacks.onFailure()
                }
            }
        })
    }

    /***************************************************************************************************************
     *
     * Goal Events
     *
     **************************************************************************************************************/

    override fun loadGoalEvents(matchId: Int, callbacks: MatchEventsRepository.PotmEventCallback) {
        // The callback types are used as named. The flow matches loadStateEvents: the local event
        // is delivered, goal events are marked expired, and then the remote event is fetched with
        // onFailure suppressed.
        localDS.loadGoalEvent(matchId, object : LocalDataSource.LocalTeamsCallback {
            override fun onSuccess(event: GoalEventDM, isFinal: Boolean) {
                callbacks.onSuccess(event)
                logger.clearGoalEvents()
                loadGoalEvents(matchId, callbacks, false)
            }

            override fun onComplete() {
                loadGoalEvents(matchId, callbacks, true)
            }
        })
    }

    private fun loadGoalEvents(
        matchId: Int,
        callbacks: MatchEventsRepository.PotmEventCallback,
        notifyOnFailure: Boolean
    ) {
        // A remote onSuccess stores the goal event and passes it on. A remote onComplete reports
        // failure only on the path with no local success.
        remoteDS.loadGoalEvent(matchId, object : RemoteDataSource.RemoteTeamsCallback {
            override fun onSuccess(event: GoalEventDM) {
                localDS.insertEvent(event)
                callbacks.onSuccess(event)
            }

            override fun onComplete() {
                if (notifyOnFailure) {
                    callbacks.onFailure()
                }
            }
        })
    }

    /***************************************************************************************************************
     *
     * Card Events
     *
     **************************************************************************************************************/

    override fun loadCardEvents(matchId: Int, callbacks: MatchEventsRepository.CardEventCallback) {
        // Card events follow the same sequence as state and goal events, using clearCardEvents and
        // insertEvent.
        localDS.loadCardEvent(matchId, object : LocalDataSource.LocalLineupsCallback {
            override fun onSuccess(event: CardEventDM, isFinal: Boolean) {
                callbacks.onSuccess(event)
                logger.clearCardEvents()
                loadCardEvents(matchId, callbacks, false)
            }

            override fun onComplete() {
                loadCardEvents(matchId, callbacks, true)
            }
        })
    }

    private fun loadCardEvents(
        matchId: Int,
        callbacks: MatchEventsRepository.CardEventCallback,
        notifyOnFailure: Boolean
    ) {
        // The remote card event is inserted locally before it is delivered. onFailure fires only
        // when notifyOnFailure is true.
        remoteDS.loadCardEvent(matchId, object : RemoteDataSource.RemoteLineupsCallback {
            override fun onSuccess(event: CardEventDM) {
                localDS.insertEvent(event)
                callbacks.onSuccess(event)
            }

            override fun onComplete() {
                if (notifyOnFailure) {
                    callbacks.onFailure()
                }
            }
        })
    }

    /***************************************************************************************************************
     *
     * Substitution Events
     *
     **************************************************************************************************************/

    override fun loadSubstitutionEvents(matchId: Int, callbacks: MatchEventsRepository.SubstitutionEventCallback) {
        // Substitution events follow the same sequence, using clearSubstitutionEvents between the
        // local delivery and the remote load.
        localDS.loadSubstitutionEvent(matchId, object : LocalDataSource.LocalStatsCallback {
            override fun onSuccess(event: SubstitutionEventDM, isFinal: Boolean) {
                callbacks.onSuccess(event)
                logger.clearSubstitutionEvents()
                loadSubstitutionEvents(matchId, callbacks, false)
            }

            override fun onComplete() {
                loadSubstitutionEvents(matchId, callbacks, true)
            }
        })
    }

    private fun loadSubstitutionEvents(
        matchId: Int,
        callbacks: MatchEventsRepository.SubstitutionEventCallback,
        notifyOnFailure: Boolean
    ) {
        // The remote substitution event is stored and then delivered. Without local success, a
        // remote onComplete ends in onFailure.
        remoteDS.loadSubstitutionEvent(matchId, object : RemoteDataSource.RemoteStatsCallback {
            override fun onSuccess(event: SubstitutionEventDM) {
                localDS.insertEvent(event)
                callbacks.onSuccess(event)
            }

            override fun onComplete() {
                if (notifyOnFailure) {
                    callbacks.onFailure()
                }
            }
        })
    }

    /***************************************************************************************************************
     *
     * Penalty Events
     *
     **************************************************************************************************************/

    override fun loadPenaltyEvents(matchId: Int, callbacks: MatchEventsRepository.PenaltyEventCallback) {
        // Penalty events follow the same sequence, using clearPenaltyEvents between the local
        // delivery and the remote load.
        localDS.loadPenaltyEvent(matchId, object : LocalDataSource.LocalScoresCallback {
            override fun onSuccess(event: PenaltyEventDM, isFinal: Boolean) {
                callbacks.onSuccess(event)
                logger.clearPenaltyEvents()
                loadPenaltyEvents(matchId, callbacks, false)
            }

            override fun onComplete() {
                loadPenaltyEvents(matchId, callbacks, true)
            }
        })
    }

    private fun loadPenaltyEvents(
        matchId: Int,
        callbacks: MatchEventsRepository.PenaltyEventCallback,
        notifyOnFailure: Boolean
    ) {
        // The remote penalty event is stored and then delivered. Without local success, a remote
        // onComplete ends in onFailure.
        remoteDS.loadPenaltyEvent(matchId, object : RemoteDataSource.RemoteScoresCallback {
            override fun onSuccess(event: PenaltyEventDM) {
                localDS.insertEvent(event)
                callbacks.onSuccess(event)
            }

            override fun onComplete() {
                if (notifyOnFailure) {
                    callbacks.onFailure()
                }
            }
        })
    }

    /***************************************************************************************************************
     *
     * All events
     *
     **************************************************************************************************************/

    override fun loadAllMatchEvents(callbacks: MatchEventsRepository.EventListCallback) {
        // Unlike loadMatchEvents, this registers a listener on the local source instead of making
        // a one-off load, and it takes no match id. Each time the listener's onSuccess fires, it
        // delivers the list, notifies expiry and registers another remote listener that carries
        // that list as previousEvents.
        localDS.registerListener(object : LocalDataSource.LocalEventsCallback {
            override fun onSuccess(events: List<HomeFeedItem>, isFinal: Boolean) {
                callbacks.onSuccess(events)
                logger.clearMatchEvents()
                loadAllMatchEvents(callbacks, events, false)
            }

            override fun onComplete() {
                // This path has delivered no list, so a remote success prunes nothing and a remote
                // onComplete reports onFailure.
                loadAllMatchEvents(callbacks, emptyList(), true)
            }
        })
    }

    private fun loadAllMatchEvents(
        callbacks: MatchEventsRepository.EventListCallback,
        previousEvents: List<HomeFeedItem>,
        notifyOnFailure: Boolean
    ) {
        // The listener is registered through registerListener rather than loadEvents. Each remote
        // onSuccess prunes against the local list this listener was created with, not against
        // later local deliveries.
        remoteDS.registerListener(object : RemoteDataSource.RemoteEventsCallback {
            override fun onSuccess(events: List<HomeFeedItem>) {
                localDS.insertEvents(events)
                // Same insert-then-delete order as in loadMatchEvents, with the same comparison by
                // id.
                localDS.deleteEvents(previousEvents.minusBasedOnId(events).toList())
                callbacks.onSuccess(events)
            }

            override fun onComplete() {
                if (notifyOnFailure) {
                    callbacks.onFailure()
                }
            }
        })
    }

    /**
     * This only cancels the remote source; the local data source is not called here.
     */
    override fun clear() {
        remoteDS.cancel()
    }
}
