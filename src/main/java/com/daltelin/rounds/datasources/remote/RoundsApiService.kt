/*
 * Builds Retrofit calls that load rounds by ID, or the current-season rounds of a team or
 * competition. The Retrofit comes from RetrofitProvider, copied through newBuilder and given a
 * Moshi converter that holds RoundsJsonAdapter, so response bodies decode into Set<Round>.
 * Retrofit, the service proxy and Moshi are all lazy and are built on the first call to a public
 * method. Each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.daltelin.rounds.datasources.remote

import android.content.Context
import com.daltelin.filters.IdFilterBuilder
import com.daltelin.network.retrofit.RetrofitProvider
import com.daltelin.rounds.model.Round
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class RoundsApiService constructor(context: Context) {

    /**
     * Retrofit proxy whose paths and query keys are resolved against the base URL of the provided
     * Retrofit.
     */
    private interface RoundsService {
        @GET("/v2/rounds/{roundIds}")
        fun loadRounds(@Path("roundIds") roundIds: String): Call<Set<Round>>

        @GET("/v2/teams/{teamId}/rounds")
        fun loadRoundsInCurrentSeasonForTeam(@Path("teamId") teamId: Int, @Query("filter[in-current-season]") inCurrentSeason: Boolean): Call<Set<Round>>

        @GET("/v2/competitions/{competitionId}/rounds")
        fun loadRoundsInCurrentSeasonForCompetition(@Path("competitionId") competitionId: Int, @Query("filter[in-current-season]") inCurrentSeason: Boolean): Call<Set<Round>>
    }

    private val retrofit: Retrofit by lazy {
        RetrofitProvider.provide(context)
            .newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private val service: RoundsService by lazy { retrofit.create(RoundsService::class.java) }
    /**
     * Declared after retrofit, which still works because the lazy block of retrofit reads moshi
     * only on first access, when this delegate already exists.
     */
    private val moshi: Moshi by lazy { Moshi.Builder().add(RoundsJsonAdapter()).build() }

    /**
     * Loads rounds with the given IDs
     */
    fun loadRounds(roundIds: Set<Int>): Call<Set<Round>> {
        val filterBuilder = IdFilterBuilder()
        // The ID set becomes a list for IdFilterBuilder, and its output string fills the
        // {roundIds} path segment.
        val filter = filterBuilder.build(roundIds.toList())

        return service.loadRounds(filter)
    }

    /**
     * Loads rounds within the current season for the given team
     */
    fun loadRoundsInCurrentSeasonForTeam(teamId: Int): Call<Set<Round>> {
        // The filter flag is always sent as true, so only current-season rounds are requested.
        return service.loadRoundsInCurrentSeasonForTeam(teamId, true)
    }

    /**
     * Loads rounds within the current season for the given competition
     */
    fun loadRoundsInCurrentSeasonForCompetition(competitionId: Int): Call<Set<Round>> {
        return service.loadRoundsInCurrentSeasonForCompetition(competitionId, true)
    }
}
