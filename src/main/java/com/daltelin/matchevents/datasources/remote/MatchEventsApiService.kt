/*
 * Builds a Retrofit client for the match events API and wraps its endpoints in methods that return
 * unexecuted Call objects. The three lazy properties form a chain. The first use of service
 * creates retrofit, which copies the builder of the provider's instance and adds a Moshi
 * converter. That converter's Moshi is built with the event JSON adapters, so responses arrive as
 * parsed event models. Match requests ask for the listed event types as includes and limit match
 * fields to weather.
 */
package com.daltelin.matchevents.datasources.remote

import android.content.Context
import com.daltelin.matchevents.datasources.remote.adapters.CardEventJsonAdapter
import com.daltelin.matchevents.datasources.remote.adapters.GoalEventJsonAdapter
import com.daltelin.matchevents.datasources.remote.adapters.MatchEventsJsonAdapter
import com.daltelin.matchevents.datasources.remote.adapters.PenaltyEventJsonAdapter
import com.daltelin.matchevents.datasources.remote.adapters.PlayerOfTheMatchEventJsonAdapter
import com.daltelin.matchevents.datasources.remote.adapters.StateEventJsonAdapter
import com.daltelin.matchevents.datasources.remote.adapters.SubstitutionEventJsonAdapter
import com.daltelin.matchevents.model.api.CardEvent
import com.daltelin.matchevents.model.api.GoalEvent
import com.daltelin.matchevents.model.api.MatchEvent
import com.daltelin.matchevents.model.api.PenaltyEvent
import com.daltelin.matchevents.model.api.StateEvent
import com.daltelin.matchevents.model.api.SubstitutionEvent
import com.daltelin.network.retrofit.RetrofitProvider
import com.daltelin.utils.randomInt
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Provides access to the match events API.
 */
internal class MatchEventsApiService(context: Context) {
    companion object {
        /**
         * Joined into one comma-separated value, "state_events,goal_events,...,potm", and sent as
         * the include query by both match endpoints.
         */
        private val eventTypes = listOf("state_events", "goal_events", "card_events", "substitution_events", "penalty_events", "potm").joinToString(",")
    }

    /**
     * Sent as the limit query by loadLatestEvents2.
     */
    private val latestEventsLimit = 250

    /**
     * Created on first use; Retrofit generates the implementation of the MatchEventsService
     * interface from its annotations.
     */
    private val service: MatchEventsService by lazy {
        retrofit.create(MatchEventsService::class.java)
    }

    /**
     * newBuilder starts from the provider's configuration and build returns a separate instance,
     * so the added Moshi converter applies only to this service.
     */
    private val retrofit: Retrofit by lazy {
        RetrofitProvider.getRetrofit(context)
                .newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    /**
     * MatchEventsJsonAdapter serves the List<MatchEvent> responses and the other adapters serve
     * the single-event responses.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .add(MatchEventsJsonAdapter())
                .add(StateEventJsonAdapter())
                .add(CardEventJsonAdapter())
                .add(GoalEventJsonAdapter())
                .add(SubstitutionEventJsonAdapter())
                .add(PenaltyEventJsonAdapter())
                .add(PlayerOfTheMatchEventJsonAdapter())
                .build()
    }

    /**
     * Returns the call without running it; the caller decides whether to execute or enqueue it.
     */
    fun loadMatchEvents2(matchId: Int): Call<List<MatchEvent>> {
        return service.loadMatchEvents(matchId, eventTypes, "weather")
    }

    /**
     * Same request as loadMatchEvents2 plus a cache query holding a value from randomInt(0, 1000),
     * so the request URL differs between calls.
     */
    fun loadMatchEventsSkippingCache2(matchId: Int): Call<List<MatchEvent>> {
        return service.loadMatchEventsSkippingCache(matchId, eventTypes, "weather", randomInt(0, 1000))
    }

    /**
     * The response is decoded by StateEventJsonAdapter from the body's data object.
     */
    fun loadStateEvent2(eventId: Int): Call<StateEvent> {
        return service.loadStateEvent(eventId)
    }

    fun loadGoalEvent2(eventId: Int): Call<GoalEvent> {
        return service.loadGoalEvent(eventId)
    }

    fun loadCardEvent2(eventId: Int): Call<CardEvent> {
        return service.loadCardEvent(eventId)
    }

    fun loadSubstitutionEvent2(eventId: Int): Call<SubstitutionEvent> {
        return service.loadSubstitutionEvent(eventId)
    }

    fun loadPenaltyEvent2(eventId: Int): Call<PenaltyEvent> {
        return service.loadPenaltyEvent(eventId)
    }

    /**
     * Fetches the newest events, at most latestEventsLimit (250), decoded as a list by
     * MatchEventsJsonAdapter.
     */
    fun loadLatestEvents2(): Call<List<MatchEvent>> {
        return service.loadLatestEvents(limit = latestEventsLimit)
    }

    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the provider's base
     * URL.
     */
    interface MatchEventsService {
        @GET("/v2/matches/{matchId}")
        fun loadMatchEvents(@Path("matchId") matchId: Int,
                         @Query("include") types: String,
                         @Query("fields[matches]") fields: String): Call<List<MatchEvent>>

        /**
         * Same path as loadMatchEvents; only the extra cache query differs.
         */
        @GET("/v2/matches/{matchId}")
        fun loadMatchEventsSkippingCache(@Path("matchId") matchId: Int,
                                        @Query("include") types: String,
                                        @Query("fields[matches]") fields: String,
                                        @Query("cache") cache: Int): Call<List<MatchEvent>>

        @GET("/v2/state-events/{eventId}")
        fun loadStateEvent(@Path("eventId") eventId: Int): Call<StateEvent>

        @GET("/v2/goal-events/{eventId}")
        fun loadGoalEvent(@Path("eventId") eventId: Int): Call<GoalEvent>

        @GET("/v2/card-events/{eventId}")
        fun loadCardEvent(@Path("eventId") eventId: Int): Call<CardEvent>

        @GET("/v2/substitution-events/{eventId}")
        fun loadSubstitutionEvent(@Path("eventId") eventId: Int): Call<SubstitutionEvent>

        @GET("/v2/penalty-events/{eventId}")
        fun loadPenaltyEvent(@Path("eventId") eventId: Int): Call<PenaltyEvent>

        @GET("/v2/match_events")
        fun loadLatestEvents(@Query("limit") limit: Int): Call<List<MatchEvent>>
    }
}
