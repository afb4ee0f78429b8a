/*
 * Builds a Retrofit client for the match event endpoints and exposes one method per request, each
 * returning an unstarted Call for the caller to enqueue. Service, Retrofit and Moshi are created
 * lazily in a chain: the first use of service builds retrofit, which builds moshi with the event
 * JSON adapters. Nothing is constructed until the first request method runs. Fixed query values
 * such as the included event types and the latest-events limit are set here rather than by
 * callers.
 */
package com.daltelin.matchevents.data.datasources.remote

import android.content.Context
import com.daltelin.matchevents.data.datasources.remote.adapters.CardEventJsonAdapter
import com.daltelin.matchevents.data.datasources.remote.adapters.GoalEventJsonAdapter
import com.daltelin.matchevents.data.datasources.remote.adapters.MatchEventsJsonAdapter
import com.daltelin.matchevents.data.datasources.remote.adapters.PenaltyEventJsonAdapter
import com.daltelin.matchevents.data.datasources.remote.adapters.PlayerOfTheMatchEventJsonAdapter
import com.daltelin.matchevents.data.datasources.remote.adapters.StateEventJsonAdapter
import com.daltelin.matchevents.data.datasources.remote.adapters.SubstitutionEventJsonAdapter
import com.daltelin.matchevents.data.datasources.remote.events.CardEvent2
import com.daltelin.matchevents.data.datasources.remote.events.EventBase
import com.daltelin.matchevents.data.datasources.remote.events.GoalEvent2
import com.daltelin.matchevents.data.datasources.remote.events.PenaltyEvent
import com.daltelin.matchevents.data.datasources.remote.events.StateEventAM
import com.daltelin.matchevents.data.datasources.remote.events.SubstitutionEventAM
import com.daltelin.network.getRetrofit
import com.daltelin.utils.common.extensions.randomInRange
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal class MatchEventsApiService(context: Context) {

    /**
     * The Lazy holders must be declared above the delegated properties, because each delegate is
     * initialized from them in declaration order; the lambdas themselves run only on first access.
     */
    private val serviceLazy = lazy {
        retrofit.create(MatchEventsService::class.java)
    }

    /**
     * Derives a builder from the getRetrofit(context) instance and adds a Moshi converter so
     * bodies are parsed with the custom adapters; this lambda keeps context until the first
     * request.
     */
    private val retrofitLazy = lazy {
        getRetrofit(context).newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Moshi consults added adapters in the order they were added and before its built-in ones, so
     * an earlier adapter wins when two can handle the same type.
     */
    private val moshiLazy = lazy {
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

    private val service: MatchEventsService by serviceLazy
    private val moshi: Moshi by moshiLazy
    private val retrofit: Retrofit by retrofitLazy

    private val latestLimit = 250

    /**
     * A value from randomInRange(0, 1000) goes into the cache query, so repeated requests for one
     * match usually have different URLs, though the small range allows repeats.
     */
    fun getMatchEvents(matchId: Int): Call<List<EventBase>> =
            service.loadMatchEventsSkippingCache(matchId, includedEventTypes, "weather", randomInRange(0, 1000))

    fun getStateEvent(eventId: Int): Call<StateEventAM> =
            service.loadStateEvent(eventId)

    fun getGoalEvent(eventId: Int): Call<GoalEvent2> =
            service.loadGoalEvent(eventId)

    fun getCardEvent(eventId: Int): Call<CardEvent2> =
            service.loadCardEvent(eventId)

    fun getSubstitutionEvent(eventId: Int): Call<SubstitutionEventAM> =
            service.loadSubstitutionEvent(eventId)

    fun getPenaltyEvent(eventId: Int): Call<PenaltyEvent> =
            service.loadPenaltyEvent(eventId)

    fun getLatestEvents(): Call<List<EventBase>> =
            service.loadLatestEvents(latestLimit)

    companion object {

        // Joined into a single include value, giving
        // "state_events,goal_events,card_events,substitution_events,penalty_events,potm".
        private val includedEventTypes = listOf(
                "state_events",
                "goal_events",
                "card_events",
                "substitution_events",
                "penalty_events",
                "potm"

        ).joinToString(",")
    }

    /**
     * Retrofit turns each annotated method into a request; every path starts with a slash, so it
     * resolves against the host root of the base URL and drops any path segment in the base URL.
     */
    interface MatchEventsService {

        @GET("/v2/matches/{matchId}")
        fun loadMatchEventsSkippingCache(
                @Path("matchId") matchId: Int,
                @Query("include") include: String,
                @Query("fields[matches]") fields: String,
                @Query("cache") cache: Int
        ): Call<List<EventBase>>

        @GET("/v2/state-events/{eventId}")
        fun loadStateEvent(
                @Path("eventId") eventId: Int
        ): Call<StateEventAM>

        @GET("/v2/goal-events/{eventId}")
        fun loadGoalEvent(
                @Path("eventId") eventId: Int
        ): Call<GoalEvent2>

        @GET("/v2/card-events/{eventId}")
        fun loadCardEvent(@Path("eventId") eventId: Int): Call<CardEvent2>

        @GET("/v2/substitution-events/{eventId}")
        fun loadSubstitutionEvent(@Path("eventId") eventId: Int): Call<SubstitutionEventAM>

        @GET("/v2/penalty-events/{eventId}")
        fun loadPenaltyEvent(@Path("eventId") eventId: Int): Call<PenaltyEvent>

        @GET("/v2/match_events")
        fun loadLatestEvents(@Query("limit") limit: Int): Call<List<EventBase>>

    }
}
