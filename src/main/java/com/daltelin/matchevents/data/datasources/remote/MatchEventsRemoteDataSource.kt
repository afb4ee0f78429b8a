/*
 * Runs the match event requests of MatchEventsApiService asynchronously and reports each outcome
 * through the data source callbacks. Each load method records a start time, enqueues its Call and
 * keeps it in a per-kind field so cancel() can stop it. A 2xx response with a body is logged with
 * its start time, converted to domain models and passed to onSuccess. Any other response, and any
 * failure of a call that was not cancelled, ends in onComplete. registerListener also filters and
 * sorts the latest events before mapping them.
 */
package com.daltelin.matchevents.data.datasources.remote

import com.daltelin.datasource.DatasourceType.DALTELIN_API
import com.daltelin.matchevents.data.datasources.MatchEventsDataSource
import com.daltelin.matchevents.data.datasources.eventBasesToDM
import com.daltelin.matchevents.data.datasources.toDM
import com.daltelin.matchevents.data.datasources.toMatchGamePlayEvents
import com.daltelin.matchevents.data.datasources.remote.events.CardEvent2
import com.daltelin.matchevents.data.datasources.remote.events.CommentableEvent
import com.daltelin.matchevents.data.datasources.remote.events.EventBase
import com.daltelin.matchevents.data.datasources.remote.events.GoalEvent2
import com.daltelin.matchevents.data.datasources.remote.events.PenaltyEvent
import com.daltelin.matchevents.data.datasources.remote.events.StateEventAM
import com.daltelin.matchevents.data.datasources.remote.events.SubstitutionEventAM
import com.daltelin.matchevents.data.repository.MatchEventLogger
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MatchEventsRemoteDataSource(
        private val service: MatchEventsApiService,
        private val logger: MatchEventLogger
) : MatchEventsDataSource.RemoteDataSource {

    /**
     * Each field holds only the latest call of its kind. A second load of the same kind overwrites
     * it without cancelling the first, so cancel() reaches only the newer call.
     */
    private var matchEventsCall: Call<List<EventBase>>? = null
    private var stateEventCall: Call<StateEventAM>? = null
    private var goalEventCall: Call<GoalEvent2>? = null
    private var cardEventCall: Call<CardEvent2>? = null
    private var substitutionEventCall: Call<SubstitutionEventAM>? = null
    private var penaltyEventCall: Call<PenaltyEvent>? = null
    private var latestEventsCall: Call<List<EventBase>>? = null

    override fun loadEvents(matchId: Int, callbacks: MatchEventsDataSource.RemoteDataSource.RemoteEventsCallback) {
        val call = service.getMatchEvents(matchId)
        call.enqueueMatchEvents(callbacks)
        matchEventsCall = call
    }

    /**
     * run makes this expression-bodied extension return Unit. loadStart is taken before enqueue,
     * so the logged timing covers queueing as well as the network round trip.
     */
    private fun Call<List<EventBase>>.enqueueMatchEvents(callbacks: MatchEventsDataSource.RemoteDataSource.RemoteEventsCallback) = run {
        val loadStart = nowMillis()
        enqueue(object : Callback<List<EventBase>> {
            override fun onResponse(call: Call<List<EventBase>>, response: Response<List<EventBase>>) {
                val body = response.body()

                // Both checks are needed. A 204 response or a converter that yields null is
                // successful but has no body, and an error status has no body either. All of these
                // go to onComplete without onSuccess.
                if (response.isSuccessful && body != null) {
                    // The logged count is the number of raw events before they are mapped.
                    logger.onSuccessLoadingMatchEvents(DALTELIN_API, loadStart, body.size)

                    val events = body.eventBasesToDM()

                    callbacks.onSuccess(events)
                } else {
                    callbacks.onComplete()
                }
            }

            override fun onFailure(call: Call<List<EventBase>>, throwable: Throwable?) {
                // Retrofit reports cancel() through onFailure. Skipping it means a cancelled load
                // calls neither onSuccess nor onComplete, so callers get no completion after
                // cancel().
                if (!call.isCanceled) {
                    logger.onErrorLoadingMatchEvents(DALTELIN_API, loadStart)
                    callbacks.onComplete()
                }
            }
        })
    }

    /**
     * Follows the same pattern as loadEvents for a single card event: success logs a count of 1
     * and passes body.toDM() on.
     */
    override fun loadCardEvent(matchId: Int, callbacks: MatchEventsDataSource.RemoteDataSource.RemoteLineupsCallback) {
        val loadStart = nowMillis()

        cardEventCall = service.getCardEvent(matchId)
        cardEventCall?.enqueue(object : Callback<CardEvent2> {
            override fun onResponse(call: Call<CardEvent2>, response: Response<CardEvent2>) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoadingMatchEvents(DALTELIN_API, loadStart, 1)
                    callbacks.onSuccess(body.toDM())
                } else {
                    callbacks.onComplete()
                }
            }

            override fun onFailure(call: Call<CardEvent2>, throwable: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingGoalEvent(DALTELIN_API, loadStart)
                    callbacks.onComplete()
                }
            }
        })
    }

    override fun loadGoalEvent(matchId: Int, callbacks: MatchEventsDataSource.RemoteDataSource.RemoteTeamsCallback) {
        val loadStart = nowMillis()

        goalEventCall = service.getGoalEvent(matchId)
        goalEventCall?.enqueue(object : Callback<GoalEvent2> {
            override fun onResponse(call: Call<GoalEvent2>, response: Response<GoalEvent2>) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoadingMatchEvents(DALTELIN_API, loadStart, 1)

                    callbacks.onSuccess(body.toDM())
                } else {
                    callbacks.onComplete()
                }
            }

            override fun onFailure(call: Call<GoalEvent2>, throwable: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingGoalEvent(DALTELIN_API, loadStart)
                    callbacks.onComplete()
                }
            }
        })
    }

    override fun loadStateEvent(matchId: Int, callbacks: MatchEventsDataSource.RemoteDataSource.RemoteMatchCallback) {
        val loadStart = nowMillis()

        stateEventCall = service.getStateEvent(matchId)
        stateEventCall?.enqueue(object : Callback<StateEventAM> {
            override fun onResponse(call: Call<StateEventAM>, response: Response<StateEventAM>) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoadingMatchEvents(DALTELIN_API, loadStart, 1)

                    callbacks.onSuccess(body.toDM())
                } else {
                    callbacks.onComplete()
                }
            }

            override fun onFailure(call: Call<StateEventAM>, throwable: Throwable?) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingStateEvent(DALTELIN_API, loadStart)

                    callbacks.onComplete()
                }
            }
        })
    }

    override fun loadPenaltyEvent(matchId: Int, callbacks: MatchEventsDataSource.RemoteDataSource.RemoteScoresCallback) {
        val loadStart = nowMillis()

        penaltyEventCall = service.getPenaltyEvent(matchId)
        penaltyEventCall?.enqueue(object : Callback<PenaltyEvent> {
            override fun onResponse(call: Call<PenaltyEvent>, response: Response<PenaltyEvent>) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoadingMatchEvents(DALTELIN_API, loadStart, 1)

                    callbacks.onSuccess(body.toDM())
                } else {
                    callbacks.onComplete()
                }
            }

            override fun onFailure(call: Call<PenaltyEvent>, throwable: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingGoalEvent(DALTELIN_API, loadStart)
                    callbacks.onComplete()
                }
            }
        })
    }

    override fun loadSubstitutionEvent(matchId: Int, callbacks: MatchEventsDataSource.RemoteDataSource.RemoteStatsCallback) {
        val loadStart = nowMillis()

        substitutionEventCall = service.getSubstitutionEvent(matchId)
        // The field was assigned on the previous line and nothing in this class sets it to null,
        // so !! does not fail here.
        substitutionEventCall!!.enqueue(object : Callback<SubstitutionEventAM> {
            override fun onResponse(call: Call<SubstitutionEventAM>, response: Response<SubstitutionEventAM>) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoadingMatchEvents(DALTELIN_API, loadStart, 1)

                    callbacks.onSuccess(body.toDM())
                } else {
                    callbacks.onComplete()
                }
            }

            override fun onFailure(call: Call<SubstitutionEventAM>, throwable: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingGoalEvent(DALTELIN_API, loadStart)

                    callbacks.onComplete()
                }
            }
        })
    }

    /**
     * Makes one request for up to latestLimit recent events and does not keep listening. Calling
     * it again starts a new request and replaces latestEventsCall.
     */
    override fun registerListener(callbacks: MatchEventsDataSource.RemoteDataSource.RemoteEventsCallback) {
        val loadStart = nowMillis()

        latestEventsCall = service.getLatestEvents()
        latestEventsCall?.enqueue(object : Callback<List<EventBase>> {
            override fun onResponse(call: Call<List<EventBase>>, response: Response<List<EventBase>>) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoadingMatchEvents(DALTELIN_API, loadStart, 1)

                    // toMatchGamePlayEvents converts the raw list,
                    // filterOutIntermediateOrKnownEvents trims it to at most 50 items, and
                    // eventBasesToDM maps the rest. An empty result still goes to onSuccess.
                    callbacks.onSuccess(filterOutIntermediateOrKnownEvents(body.toMatchGamePlayEvents()).eventBasesToDM())
                } else {
                    callbacks.onComplete()
                }
            }

            override fun onFailure(call: Call<List<EventBase>>, throwable: Throwable?) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingGoalEvent(DALTELIN_API, loadStart)

                    callbacks.onComplete()
                }
            }
        })
    }

    // Keeps goal, card and state events, newest first, at most 50
    private fun filterOutIntermediateOrKnownEvents(events: List<CommentableEvent?>): List<CommentableEvent> =
            events.filterNotNull()
                    .asSequence()
                    .filter { it is GoalEvent2 || it is CardEvent2 || it is StateEventAM }
                    .filter {
                        // Card events that are neither red nor second yellow are dropped
                        if (it is CardEvent2 && !it.isRed() && !it.isSecondYellow()) {
                            it.isFirstYellow()
                            return@filter false
                        }
                        // Goal and state events, and cards that are red or second yellow, reach
                        // here and are kept. For example, goal at 10, first-yellow card at 30 and
                        // state at 20 come out as state 20, then goal 10.
                        true
                    }
                    .sortedWith(EventSortComparator())
                    .take(50)
                    .toList()

    /**
     * The unchecked cast assumes every element is a CommentableEvent, and any other element throws
     * ClassCastException. The arguments are swapped in compareValues to sort newest first:
     * happenedAt 30 against 10 gives a negative result, so 30 goes first. compareValues ranks null
     * below any value, so a null time sorts last. sortedWith is stable, so equal times keep their
     * input order.
     */
    private class EventSortComparator<T> : Comparator<T> {
        override fun compare(firstEvent: T, secondEvent: T): Int {
            val firstHappenedAt = (firstEvent as CommentableEvent).happenedAt
            val secondHappenedAt = (secondEvent as CommentableEvent).happenedAt

            return compareValues(secondHappenedAt, firstHappenedAt)
        }
    }

    /**
     * Cancels the call stored last for each kind and skips null fields. The references stay in the
     * fields afterwards, and cancelling a finished or already cancelled call has no effect.
     */
    override fun cancel() {
        cardEventCall?.cancel()
        goalEventCall?.cancel()
        stateEventCall?.cancel()
        matchEventsCall?.cancel()
        latestEventsCall?.cancel()
        penaltyEventCall?.cancel()
        substitutionEventCall?.cancel()
    }

}
