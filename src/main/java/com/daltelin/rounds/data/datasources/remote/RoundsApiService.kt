/*
 * Builds lazily, in order, the Moshi instance, a Retrofit copied from the shared one with a Moshi
 * converter added, and the Retrofit service, so nothing is created until the first request. Each
 * public method maps its arguments onto one endpoint. It returns an unexecuted Call whose body the
 * rounds adapters decode into a set of RoundApiModel, and the caller must execute or enqueue it.
 */
package com.daltelin.rounds.data.datasources.remote

import android.content.Context
import com.daltelin.cache.IntListFormatter
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal class RoundsApiService(context: Context) {
    /**
     * RoundsJsonAdapter handles Set<RoundApiModel> responses; RoundJsonAdapter covers a single
     * RoundApiModel.
     */
    private val moshi by lazy {
        Moshi.Builder()
                .add(RoundJsonAdapter())
                .add(RoundsJsonAdapter())
                .build()
    }

    private val retrofit by lazy {
        getRetrofit(context).newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    private val service by lazy {
        retrofit.create(RoundsService::class.java)
    }

    private interface RoundsService {
        @GET("/v2/rounds/{roundIds}")
        fun loadRounds(@Path("roundIds") roundIds: String): Call<Set<RoundApiModel>>

        @GET("/v2/rounds")
        fun loadCompetitionRoundsForSeason(@Query("filter[competition]") competitionId: Int, @Query("filter[season]") seasonId: Int): Call<Set<RoundApiModel>>

        @GET("/v2/competitions/{competitionId}/rounds")
        fun loadRoundsInCurrentSeasonForCompetition(@Path("competitionId") competitionId: Int, @Query("filter[in-current-season]") inCurrentSeason: Boolean): Call<Set<RoundApiModel>>

        @GET("/v2/teams/{teamId}/rounds")
        fun loadRoundsInCurrentSeasonForTeam(@Path("teamId") teamId: Int, @Query("filter[in-current-season]") inCurrentSeason: Boolean): Call<Set<RoundApiModel>>
    }

    fun loadRoundsByIds(roundIds: Set<Int>): Call<Set<RoundApiModel>> {
        // All requested ids travel in one path segment, in the form IntListFormatter produces.
        return service.loadRounds(IntListFormatter().format(roundIds.toList()))
    }

    fun loadRoundsForCompetitionAndSeason(competitionId: Int, seasonId: Int): Call<Set<RoundApiModel>> {
        return service.loadCompetitionRoundsForSeason(competitionId, seasonId)
    }

    fun loadRoundsForTeam(teamId: Int): Call<Set<RoundApiModel>> {
        // The in-current-season filter is always passed as true, so only current-season rounds are
        // requested.
        return service.loadRoundsInCurrentSeasonForTeam(teamId, true)
    }

    fun loadRoundsForCompetition(competitionId: Int): Call<Set<RoundApiModel>> {
        return service.loadRoundsInCurrentSeasonForCompetition(competitionId, true)
    }
}
